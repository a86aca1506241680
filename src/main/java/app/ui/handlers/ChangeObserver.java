/*
 * An observer for a LiveData of Resource, where kind picks the handler. Kind 0 handles the
 * category fetch for MainActivity. On the first status it moves the "offers" category to the
 * front, saves the list under "categories_api", and sends it with a home title to the bar. On the
 * second status it only acts when no categories were saved earlier. Any other kind passes the
 * Resource on to the product-details view model's navigationListener.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.appArchitecture.TabBar;
import com.elmerio.model.appArchitecture.enums.ScreenType;
import com.elmerio.view.assBar.NewAssBar;
import app.databinding.MainActivityBinding;
import kotlin.jvm.functions.Function1;
import storage.AdsStorage;
import app.network.Resource;
import app.prefs.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public ChangeObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        boolean z = false;
        Object obj2 = null;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "$this_fetchCategories");
                // Adding one turns the first status constant into 1 and the second into 2, and any
                // other status is ignored. For example, a status with ordinal 0 gives 1 and takes
                // the data branch.
                int i3 = resource.status.ordinal() + 1;
                if (i3 == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    ArrayList arrayList;
                    // A missing response or missing data gives an empty list, so the save and bar
                    // update below still run with no categories.
                    if (responseListModel == null || (arrayList = responseListModel.getData()) == null) {
                        arrayList = new ArrayList<>();
                    }
                    // Moves the "offers" category to the front of the list.
                    for (StoreCategory next : (ArrayList<StoreCategory>) arrayList) {
                        if (Intrinsics.areEqual(next.getId(), "offers")) {
                            // The loop stops right after the remove, so the iterator is never
                            // advanced over the changed list and no
                            // ConcurrentModificationException is thrown. Only the first "offers"
                            // entry is moved.
                            arrayList.remove(next);
                            arrayList.add(0, next);
                            break;
                        }
                    }
                    new PrefsWriter();
                    // This save is what the second-status branch reads back, so a later failure
                    // keeps the bar visible when a list was stored.
                    PrefsWriter.saveList(mainActivity, arrayList, "categories_api");
                    Iterable tabs = mainActivity.getLanguageWords().getMobileApp().getTabs();
                    Collection tabs2 = mainActivity.getLanguageWords().getMobileApp().getTabs();
                    // The tabs from the language words are used unless they are null or empty, in
                    // which case the tab bar from the app data is used.
                    if (tabs2 == null || tabs2.isEmpty()) {
                        z = true;
                    }
                    if (z) {
                        TabBar tabBar = mainActivity.getAppData().getTabBar();
                        tabs = tabBar != null ? tabBar.getTabs() : null;
                    }
                    TabBar.Tab tab = null;
                    if (tabs != null) {
                        // Only the first tab of type Home is taken, and its text becomes the bar's
                        // title.
                        for (Object next2 : tabs) {
                            if (((TabBar.Tab) next2).getType() == ScreenType.Home) {
                                obj2 = next2;
                                break;
                            }
                        }
                        tab = (TabBar.Tab) obj2;
                    }
                    NewAssBar assBar = ((MainActivityBinding) mainActivity.getBinding()).assBar;
                    String text = tab != null ? tab.getText() : null;
                    if (text == null) {
                        // This fallback to the common "home" title is used when there is no Home
                        // tab or the tab has no text. It can still be null if that key is missing.
                        text = (String) ((HashMap) mainActivity.getLanguageWords().getCommon().getTitles()).get("home");
                    }
                    assBar.setCategories(text, arrayList);
                    return;
                }
                if (i3 == 2) {
                    new PrefsWriter();
                    // Only when no categories were saved before does the bar get passed to c_2.t
                    // with true.
                    if (new AdsStorage(mainActivity).getList(StoreCategory.class, "categories_api").isEmpty()) {
                        NewAssBar assBar2 = ((MainActivityBinding) mainActivity.getBinding()).assBar;
                        Intrinsics.checkNotNullExpressionValue(assBar2, "binding.assBar");
                        com.google.gson.internal.c_2.t(assBar2, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(productDetailsFragment, "$this_sendRequests");
                Function1 navigationListener = ((ProductDetailsViewModel) productDetailsFragment.getViewModel()).navigationListener;
                // If no navigationListener is set, the response is dropped.
                if (navigationListener != null) {
                    Intrinsics.checkNotNullExpressionValue(resource2, "theResponse");
                    navigationListener.invoke(resource2);
                    return;
                }
                return;
        }
    }
}
