/*
 * Activity-scoped component, created from the application and retained components. It fills fields
 * of each supported activity from the retained component's providers, hands out builders for
 * fragment and view components that carry these parents, and supplies the view model factory keyed
 * by class name. The retained providers cache their first value, so activities whose components
 * share one retained component see the same language words, app data, settings and schema objects.
 * Injection methods only assign fields, so they must run before the activity reads those fields.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.observers.UniqueDeviceActivity;
import com.elmerio.controller.activities.AuthenticationActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Alias of this, passed as the activity parent whenever a fragment or view component builder
     * is created.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Both parents are stored without checks; a null parent fails only later, when an injector or
     * builder first reads it.
     */
    public ActivityComponentImpl(SingletonComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call; every fragment component built from it reads this activity's
        // retained providers, so fragments get the same cached objects as the activity.
        return new FragmentComponentBuilder(appComponent, retainedComponent, activityComponent);
    }

    @Override
    public ServiceComponentImpl viewComponentBuilder() {
        // Returns a ServiceComponentImpl, which implements Hilt's ViewComponentBuilder and keeps
        // only the retained component, so views read the same cached values as this activity.
        return new ServiceComponentImpl(appComponent, retainedComponent, activityComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are the fully qualified names of 24 view model classes, spelled exactly as
        // their package and class names; the array, the set and the factory are rebuilt on every
        // call.
        String[] keys = {
                "com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel",
                "com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel",
                "com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel",
                "com.elmerio.controller.fragments.sub.brands.BrandsViewModel",
                "com.elmerio.controller.fragments.main.cart.CardViewModel",
                "com.elmerio.controller.fragments.main.categories.CategoriesViewModel",
                "com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel",
                "com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel",
                "com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel",
                "com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel",
                "com.elmerio.controller.activities.mainActivity.MainViewModel",
                "com.elmerio.controller.fragments.restaurant.menu.MenuViewModel",
                "com.elmerio.controller.fragments.main.notifications.NotificationsViewModel",
                "com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel",
                "com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel",
                "com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel",
                "com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel",
                "com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel",
                "com.elmerio.controller.activities.search.SearchViewModel",
                "com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel",
                "com.elmerio.controller.fragments.main.settings.SettingsViewModel",
                "com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel",
                "com.elmerio.controller.activities.splashActivity.SplashViewModel",
                "com.elmerio.controller.fragments.main.cart.UploadImageViewModel"
        };

        // copyOf keeps the array's order and would fold a repeated name into one entry; the
        // resulting set cannot be changed afterwards.
        ImmutableSet<String> keysMap = ImmutableSet.copyOf(keys);
        // The factory gets the application and retained components, not this activity component.
        ComponentFactory factory = new ComponentFactory(appComponent, retainedComponent);

        // FragmentComponentImpl delegates its own factory request here, so fragments and
        // activities receive factories built from the same name list.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keysMap, factory);
    }

    @Override
    public void accept(MainActivity obj) {
        // Each get on a retained provider returns the object cached at its first call, so storage
        // is read once per retained component and later injections reuse those objects.
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
        obj.settings = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void onRestaurantReady(MainRestaurantActivity obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.settings = retainedComponent.appSettingProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void injectMapActivity(MapActivity obj) {
        // MapActivity receives words and settings but no app data.
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.settings = retainedComponent.appSettingProvider.get();
    }


    @Override
    public void inject(UniqueDeviceActivity obj) {
        // UniqueDeviceActivity receives the language words alone.
        obj.languageWords = retainedComponent.languageWordsProvider.get();
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
        obj.settings = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void inject(IntroImagesActivity obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
    }

    @Override
    public void openHome(SplashActivity obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        obj.appData = retainedComponent.appDataProvider.get();
        // Among the activities injected here, only SplashActivity receives the schema value from
        // provider id 4.
        obj.supported = retainedComponent.schemaSupportedProvider.get();
        obj.settings = retainedComponent.appSettingProvider.get();
    }

    @Override
    public void injectBranchesActivity(BranchesActivity obj) {
        obj.languageWords = retainedComponent.languageWordsProvider.get();
        // BranchesActivity, like IntroImagesActivity, gets words and app data but no settings.
        obj.appData = retainedComponent.appDataProvider.get();
    }
}
