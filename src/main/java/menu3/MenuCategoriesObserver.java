/*
 * Reacts to a category list response for the menu screen. On status code 0 it takes the returned
 * categories, or an empty list when the response or its data is null. It moves the category with
 * id "offers" to the front, drops those matched by BrandsCategoryFilter and saves the list to
 * preferences under "categories_api". It fills the fragment's tabs only if the fragment has no
 * categories yet. On status code 1 it launches DelayedMenuRefresh in the fragment's lifecycle
 * scope; other codes are ignored.
 */
package menu3;

import android.content.Context;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.StoreCategory;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.network.Resource;
import app.prefs.PrefsWriter;

import status.ResponseStatus;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCategoriesObserver implements Observer<Object> {
    public final Context context;
    public final MenuFragment menuFragment;

    public MenuCategoriesObserver(ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, MenuFragment menuFragment) {
        this.context = fragmentContextWrapper;
        this.menuFragment = menuFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        MenuFragment menuFragment = this.menuFragment;
        Resource resource = (Resource) obj;
        int defaultIndex = MenuFragment.defaultIndex;
        int code = ResponseStatus.toCode(resource.status);
        if (code == 0) {
            ArrayList arrayList = null;
            ResponseListModel responseListModel = (ResponseListModel) resource.data;
            if (responseListModel == null || (arrayList = responseListModel.getData()) == null) {
                arrayList = new ArrayList();
            }
            // Move the offers category to the front.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                StoreCategory storeCategory = (StoreCategory) it.next();
                // Only the first "offers" entry is moved, and the loop breaks right after changing
                // the list, so the iterator is never advanced over the modified list.
                if (Intrinsics.areEqual(storeCategory.getId(), "offers")) {
                    arrayList.remove(storeCategory);
                    arrayList.add(0, storeCategory);
                    break;
                }
            }
            // The filter runs after the reorder, so an "offers" category that the filter matches
            // is still removed.
            CollectionsKt.removeAll(arrayList, BrandsCategoryFilter.INSTANCE);
            PrefsWriter prefsWriter = new PrefsWriter();
            prefsWriter.saveList(context, arrayList, "categories_api");
            // Once tabs exist, later responses still update the saved list but leave the shown
            // categories and tabs unchanged.
            if (menuFragment.categories.isEmpty()) {
                menuFragment.categories.addAll(arrayList);
                menuFragment.setUpTabs();
            }
        } else if (code == 1) {
            // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedMenuRefresh(menuFragment, null));
        }
    }
}
