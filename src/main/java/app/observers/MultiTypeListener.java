/*
 * Bundles several unrelated callbacks behind one class, where kind picks the behaviour inside each
 * interface method and target holds the object that method casts to. run adds details to a Sentry
 * scope before reporting an HTTP error, or copies the scope user out. onChanged reacts to LiveData
 * updates, including a language switch that rebuilds stored app data. onRefresh reloads a web view
 * or the loyalty program, and onCameraMove forwards map movement to the address screen. The caller
 * decides which kind goes with which interface, and a kind a method does not list falls to that
 * method's default branch.
 */
package app.observers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBase;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.restaurant.LanguagePatcher;

import app.databinding.SwipeWebBinding;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import logging.Logger2;

import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

import kotlinx.coroutines.BuildersKt;

import app.view.util.LayoutUtils;

import app.prefs.CartStorage;
import app.prefs.UserStorage;
import app.prefs.PrefsWriter;
import app.prefs.LanguageWordsStorage;
import app.prefs.LanguageStorage;
import app.prefs.AppDataStorage;

import storage.AdsStorage;

import utils.AppUtils;

import android.preference.PreferenceManager;

/**
 * Shared observer and listener whose behaviour is chosen by {@code kind}.
 */
public final class MultiTypeListener implements Observer, ScopeCallback, SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnCameraMoveListener, lf_2.b_2 {
    /**
     * Branch selector read by every method except onCameraMove, which ignores it.
     */
    public final int kind;
    /**
     * Object each branch casts to; its runtime type must match the branch that kind selects in the
     * method being called.
     */
    public final Object target;

    public MultiTypeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run(Scope requestScope) {
        switch (this.kind) {
            case 0:
                // The failing request's URL is stored as the REQUEST extra; if the error response,
                // raw response or request is absent, String.valueOf turns the null into the text
                // "null" rather than skipping the extra.
                HttpException exception = (HttpException) this.target;
                retrofit2.Response<?> errorResponse = exception.response();
                Response response;
                Request request;
                requestScope.setExtra("REQUEST", String.valueOf((errorResponse == null || (response = errorResponse.raw()) == null || (request = response.request()) == null) ? null : request.url()));
                requestScope.setLevel(SentryLevel.WARNING);
                Logger2.capture(exception);
                return;
            // Any kind other than 0 copies the scope's current user into the AtomicReference
            // target, so a caller can read it after the callback returns.
            default:
                ((AtomicReference) this.target).set(requestScope.getUser());
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                String str = (String) obj;
                // Kind 0 shows each emitted string as a toast on the target activity.
                AppUtils.showToast(activity, str, 2);
                return;
            case 1:
                MainRestaurantActivity restaurantActivity = (MainRestaurantActivity) this.target;
                LanguageWords it = (LanguageWords) obj;
                // Nothing happens unless the view model already holds a supported language;
                // otherwise the new words are dropped.
                SchemaModel.Supported supported = ((MainRestaurantViewModel) restaurantActivity.getViewModel()).supported;
                if (supported != null) {
                    MainRestaurantViewModel viewModel = (MainRestaurantViewModel) restaurantActivity.getViewModel();
                    // launch returns a job without waiting for LanguagePatcher to complete, so the
                    // storage steps below do not depend on its result.
                    BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguagePatcher(viewModel, supported, null));
                    Context context = restaurantActivity;
                    // Keep cart, user, branches and current branch across the reset of the app data
                    CartStorage.Instance.INSTANCE.getInstance();
                    GenerateCart cart = CartStorage.getCart(context);
                    UserStorage.Instance.INSTANCE.getInstance();
                    User user = UserStorage.getUser(context);
                    new PrefsWriter();
                    // The branch and address lists are read under their storage keys now, so those
                    // same keys can be written back after the reset.
                    ArrayList branches = new AdsStorage(context).getList(BranchRestaurant.class, "branches_api");
                    new PrefsWriter();
                    ArrayList addresses = new AdsStorage(context).getList(BranchRestaurant.class, "my_address_api");
                    new PrefsWriter();
                    // The current branch is kept as JSON in the default shared preferences, opened
                    // in private mode (0); a missing entry falls back to an empty string.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
                    String string = sharedPreferences.getString("get_current_branch", "");
                    if (string == null) {
                        string = "";
                    }
                    JsonReader jsonReader = new JsonReader(new StringReader(string));
                    // Lenient mode lets Gson accept loosely formed stored JSON; if parsing yields
                    // null, the branch is simply not written back after the reset.
                    jsonReader.setLenient(true);
                    Object parsed = new Gson().fromJson(jsonReader, BranchRestaurant.class);
                    BranchRestaurant branchRestaurant = (BranchRestaurant) parsed;
                    AppDataStorage.Instance.INSTANCE.getInstance();
                    // Every value restored afterwards comes from the locals read above, so each
                    // read must stay before this call; a read moved below it would only see what
                    // the reset left behind.
                    AppDataStorage.Companion.resetAppData(context, true);
                    // Cart and user are restored only when they existed, while both lists are
                    // written back unconditionally.
                    if (cart != null) {
                        CartStorage.Instance.INSTANCE.getInstance();
                        CartStorage.saveCart(context, cart);
                    }
                    if (user != null) {
                        UserStorage.Instance.INSTANCE.getInstance();
                        UserStorage.saveUser(context, user);
                    }
                    new PrefsWriter();
                    PrefsWriter.saveList(context, branches, "branches_api");
                    new PrefsWriter();
                    PrefsWriter.saveList(context, addresses, "my_address_api");
                    if (branchRestaurant != null) {
                        new PrefsWriter();
                        PrefsWriter.saveObject(context, branchRestaurant, "get_current_branch");
                    }
                    // The new words and the supported language are saved last, after the restored
                    // data, and only then does the activity request the splash screen.
                    LanguageWordsStorage.Instance.INSTANCE.getInstance();
                    LanguageWordsStorage.saveLanguageWords(context, it);
                    LanguageStorage.Instance.INSTANCE.getInstance();
                    LanguageStorage.saveLanguage(context, supported);
                    restaurantActivity.onFragmentAction(FragmentFunctionType.OpenSplashActivity, null);
                    return;
                }
                return;
            case 2:
                Context theContext = (Context) this.target;
                // Kind 2 stores the emitted about list under settings_about_api in the target
                // context's preferences; a null list is passed on as null.
                ArrayList aboutList = (ArrayList) obj;
                PrefsWriter.Instance.INSTANCE.getInstance();
                if (aboutList == null) {
                    aboutList = null;
                }
                PrefsWriter.saveList(theContext, aboutList, "settings_about_api");
                return;
            default:
                // Any kind other than 0, 1 or 2 ignores the emitted value and reloads the menu
                // fragment's cart on each update.
                MenuFragment menuFragment = (MenuFragment) this.target;
                menuFragment.loadCart();
                return;
        }
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 1:
                // Kind 1 reloads the registration web view on pull-to-refresh.
                NewBaseFragment registrationFragment = (RegistrationWebViewFragment) this.target;
                ((SwipeWebBinding) registrationFragment.getBinding()).webView.reload();
                return;
            default:
                // Any other kind refreshes the loyalty program, but only while the fragment has a
                // context; that context is cast to Hilt's FragmentContextWrapper, so a context of
                // another type throws ClassCastException.
                LoyaltyProgramFragment loyaltyFragment = (LoyaltyProgramFragment) this.target;
                Context context = loyaltyFragment.getContext();
                if (context != null) {
                    ((LoyaltyProgramViewModel) loyaltyFragment.getViewModel()).loadLoyaltyProgram((ViewComponentManager.FragmentContextWrapper) context);
                    return;
                }
                return;
        }
    }

    @Override
    public void onCameraMove() {
        // Ignores kind, so every camera move is sent to the address fragment.
        AddNewAddressFragment addressFragment = (AddNewAddressFragment) this.target;
        addressFragment.onMapCameraMoved();
    }

    @Override
    public String a() {
        // Kind 4 passes target to SmartlookBase.b0 as SetupOptions; any other kind passes it to j0
        // as a String.
        switch (this.kind) {
            case 4:
                return SmartlookBase.b0((SetupOptions) this.target);
            default:
                return SmartlookBase.j0((String) this.target);
        }
    }
}
