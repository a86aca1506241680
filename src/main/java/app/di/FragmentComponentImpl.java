/*
 * Fragment-scoped component that fills language words, settings, app data and schema values into
 * fragments, dialogs and bottom sheets by reading the retained component's cached providers. Its
 * view model factory comes from the activity component, so both levels share one name list. The
 * providers cache their first value, so fragments and activities under the same retained component
 * receive identical objects. Every injector only assigns fields or calls setters, so it must run
 * before the fragment reads them.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseDialogFragment;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.appArchitecture.AppData;

public final class FragmentComponentImpl extends FragmentComponentBase {
        public final ActivityComponentImpl activityComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

/**
 * The singleton component is accepted but not stored; nothing in this class reads it.
 */
public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent){

        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
 }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a fresh factory on each call through the activity component, with the same 24
        // view model names.
        return activityComponent.getHiltInternalFactoryFactory();
}
    @Override
    public void bindMenu(MenuFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // The menu gets settings in a field named setting, while other fragments use appSetting or
        // settings for the same cached object.
        obj.setting = retainedComponent.appSettingProvider.get();
    }
    @Override
    public void inject(BaseFragment obj) {
        // The base fragment, bottom sheet and dialog types receive only the language words.
        obj.languageWords = retainedComponent.languageWordsProvider.get();
    }
    @Override
    public void onRegisterFragment(RegisterUserFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appSetting = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        AppSetting appSetting = retainedComponent.appSettingProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void apply(NotificationsFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // Notifications, orders list, categories, product option sheet and registration web view
        // all get words and app data but no settings.
        obj.appData = retainedComponent.appDataProvider.get();
    }
    @Override
    public void injectSizeGuideDetailsFragment(SizeGuideBottomSheetFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // The size guide, ObsaVik, rating details and web view sheets take the schema value as
        // currentLang, alongside the words.
        obj.currentLang = retainedComponent.schemaSupportedProvider.get();
    }

    @Override
    public void inject(BaseBottomSheetFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
    }
    @Override
    public void inject(BaseDialogFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
    }
    @Override
    public void injectObsaVikBottomSheetFragment(ObsaVikBottomSheetFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.currentLang = retainedComponent.schemaSupportedProvider.get();
    }
    @Override
    public void onCartChanged(CartFragment obj) {
    obj.languageWords = retainedComponent.languageWordsProvider.get();
    obj.appSetting = retainedComponent.appSettingProvider.get();
    // Cart and order details are the only fragments here that receive words, settings and app data
    // together.
    obj.appData = retainedComponent.appDataProvider.get();
}
    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appSetting = retainedComponent.appSettingProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void bindSheet(ProductOptionBottomSheetFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void injectRegistrationWebViewFragment(RegistrationWebViewFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void onAddressFragment(AddNewAddressFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // The address form gets words and settings only; register and menu follow the same pair.
        obj.appSetting = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void injectRatingDetails(RatingDetailsFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.currentLang = retainedComponent.schemaSupportedProvider.get();
    }
    @Override
    public void inject(OrdersListFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void handleSignIn(SignInFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.setting = retainedComponent.appSettingProvider.get();
        AppData appData = retainedComponent.appDataProvider.get();
        // setting and settings end up holding the same AppSetting object, since the provider
        // returns its first value on every get.
        obj.settings = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void bindSheet(WebViewBottomSheetFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.currentLang = retainedComponent.schemaSupportedProvider.get();
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void accept(ProductInfoFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // ProductInfoFragment receives schema and settings through setters rather than fields, so
        // any logic in those setters runs during injection, after the words are set.
        obj.setSupportedSchema(retainedComponent.schemaSupportedProvider.get());
        obj.setAppSettings(retainedComponent.appSettingProvider.get());
}
    @Override
    public void injectAllCommentsFragment(AllCommentsFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // Kept as supportedSchema here; it is the same object other fragments hold as currentLang.
        obj.supportedSchema = retainedComponent.schemaSupportedProvider.get();
        obj.appSetting = retainedComponent.appSettingProvider.get();
    }
    @Override
    public void accept(CommentsAndOffersFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.currentLang = retainedComponent.schemaSupportedProvider.get();
        // Comments and offers receive words, schema and settings, matching all comments apart from
        // field names.
        obj.settings = retainedComponent.appSettingProvider.get();
    }
    @Override
    public void injectPageInfoFragment(PageInfoFragment obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // setPageType receives the provider id 4 schema value, the same object that other
        // fragments store as currentLang.
        obj.setPageType(retainedComponent.schemaSupportedProvider.get());
        obj.setAppSetting(retainedComponent.appSettingProvider.get());
    }
}
