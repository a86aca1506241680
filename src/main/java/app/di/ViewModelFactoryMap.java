/*
 * Builds Hilt's map from view model class names to providers, and builds each view model on
 * demand. Every field is a SwitchingProvider made with both components and a distinct index.
 * getHiltViewModelMap() pairs each provider with a fully qualified class name. A caller that looks
 * up a name and calls get() reaches the switch in SwitchingProvider, which builds that view
 * model's dependencies and returns a new instance. Dependencies come from the singleton component:
 * Retrofit-built APIs wrapped in new repositories, or its static ProductsRepository method. Only
 * one view model draws on the activity-retained component, for its language words.
 */
package app.di;

import com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.LanguageWords;
import utils.NetworkUtils;

import app.api.AccountApi;
import app.api.CartItemApi;
import app.api.StoreApi;
import app.api.OrderActionApi;
import app.repository.coroutines.AuthRepository;
import app.repository.coroutines.CartRepository;
import app.repository.coroutines.DataRepository;
import app.repository.coroutines.OrdersRepository;
import app.repository.coroutines.ProductsRepository;

public final class ViewModelFactoryMap extends ViewWithFragmentComponentBase {

    /**
     * The provider fields are public, non-final and raw-typed. The constructor assigns each once
     * and getHiltViewModelMap() reads them on every call, so reassigning one later changes what
     * the next map holds.
     */
    public SwitchingProvider allCommentsProvider;

    public SwitchingProvider appPreviewProvider;

    public SwitchingProvider brandDetailsProvider;

    public SwitchingProvider brandsProvider;

    public SwitchingProvider cardProvider;

    public SwitchingProvider categoriesProvider;

    public SwitchingProvider commentsAndOffersProvider;

    public SwitchingProvider favoritesListProvider;

    public SwitchingProvider loyaltyProgramProvider;

    public SwitchingProvider mainRestaurantProvider;

    /**
     * Index 10; its view model is the only one given both an AuthRepository and a DataRepository.
     */
    public SwitchingProvider mainProvider;

    public SwitchingProvider menuProvider;

    public SwitchingProvider notificationsProvider;

    public SwitchingProvider orderDetailsProvider;

    public SwitchingProvider pageViewProvider;

    public SwitchingProvider productDetailsProvider;

    public SwitchingProvider productsCategoryProvider;

    public SwitchingProvider ratingDetailsProvider;

    public SwitchingProvider searchProvider;

    public SwitchingProvider obsaVikProvider;

    public SwitchingProvider settingsProvider;

    public SwitchingProvider shoppingFeedProvider;

    public SwitchingProvider splashProvider;

    /**
     * Index 23, the highest; the switch in get() has cases 0 through 23, one per field.
     */
    public SwitchingProvider uploadImageProvider;

    /**
     * Each provider's index selects the case of the same number in SwitchingProvider.get(). For
     * example, index 0 builds AllCommentsViewModel and index 23 builds UploadImageViewModel.
     * Adding a view model takes a field here, the next unused index, a case of that number and a
     * map entry, and the 24 in getHiltViewModelMap() must grow with it.
     */
    public ViewModelFactoryMap(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityComponent) {
        // The indices follow field order with no gaps or repeats. Two fields sharing an index
        // would build the same view model, and an index with no case makes get() throw.
        allCommentsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 0);
        appPreviewProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 1);
        brandDetailsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 2);
        brandsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 3);
        cardProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 4);
        categoriesProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 5);
        commentsAndOffersProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 6);
        favoritesListProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 7);
        loyaltyProgramProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 8);
        mainRestaurantProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 9);
        mainProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 10);
        menuProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 11);
        notificationsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 12);
        orderDetailsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 13);
        pageViewProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 14);
        productDetailsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 15);
        productsCategoryProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 16);
        ratingDetailsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 17);
        searchProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 18);
        obsaVikProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 19);
        settingsProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 20);
        shoppingFeedProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 21);
        splashProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 22);
        uploadImageProvider = new SwitchingProvider<>(singletonComponent, activityComponent, 23);
    }

    /**
     * Builds a fresh map on every call. The values are the providers themselves, not view model
     * instances, so nothing is constructed until a caller invokes get() on a provider it looked
     * up.
     */
    @Override
    public final com.google.common.collect.ImmutableMap getHiltViewModelMap() {
        // The expected size only presizes the builder; putting more or fewer than 24 entries still
        // builds a map.
        com.google.common.collect.ImmutableMap.Builder factories = com.google.common.collect.ImmutableMap.builderWithExpectedSize(24);
        // Keys are plain strings, so renaming or moving a view model class does not update them;
        // each key must be edited by hand to keep matching the class it names.
        factories.put("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel", allCommentsProvider);
        factories.put("com.elmerio.controller.activities.appPreview.AppPreviewQRCodeViewModel", appPreviewProvider);
        factories.put("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel", brandDetailsProvider);
        factories.put("com.elmerio.controller.fragments.sub.brands.BrandsViewModel", brandsProvider);
        factories.put("com.elmerio.controller.fragments.main.cart.CardViewModel", cardProvider);
        factories.put("com.elmerio.controller.fragments.main.categories.CategoriesViewModel", categoriesProvider);
        factories.put("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel", commentsAndOffersProvider);
        factories.put("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel", favoritesListProvider);
        factories.put("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel", loyaltyProgramProvider);
        factories.put("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel", mainRestaurantProvider);
        factories.put("com.elmerio.controller.activities.mainActivity.MainViewModel", mainProvider);
        factories.put("com.elmerio.controller.fragments.restaurant.menu.MenuViewModel", menuProvider);
        factories.put("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel", notificationsProvider);
        factories.put("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel", orderDetailsProvider);
        factories.put("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel", pageViewProvider);
        factories.put("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel", productDetailsProvider);
        factories.put("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel", productsCategoryProvider);
        factories.put("com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel", ratingDetailsProvider);
        factories.put("com.elmerio.controller.activities.search.SearchViewModel", searchProvider);
        factories.put("com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel", obsaVikProvider);
        factories.put("com.elmerio.controller.fragments.main.settings.SettingsViewModel", settingsProvider);
        factories.put("com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel", shoppingFeedProvider);
        factories.put("com.elmerio.controller.activities.splashActivity.SplashViewModel", splashProvider);
        factories.put("com.elmerio.controller.fragments.main.cart.UploadImageViewModel", uploadImageProvider);
        // buildOrThrow throws IllegalArgumentException if two puts used the same key, so a copied
        // line with an unchanged key fails when the map is built.
        return factories.buildOrThrow();
    }

    /**
     * One class serves every view model: the index fixed at construction selects what get()
     * builds, and the two components supply the dependencies. Nothing checks that T agrees with
     * the index.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        public final SingletonComponentImpl singletonComponent;

        /**
         * Read only by case 17; every other case draws on the singleton component or builds its
         * own objects.
         */
        public final ActivityRetainedComponentImpl activityComponent;

        /**
         * Must lie between 0 and 23 to reach a case; the constructor accepts any int.
         */
        public final int index;

        public SwitchingProvider(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityComponent, int index) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
            this.index = index;
        }

        /**
         * No case caches its result, so two get() calls on the same provider return two distinct
         * view models, each with its own freshly built dependencies.
         */
        @Override
        public final T get() {
            // Each index builds the view model registered under the same position in the map
            switch (index) {
                case 0: {
                    // Each call constructs its own NetworkUtils with no arguments, so view models
                    // built here never share one.
                    NetworkUtils networkUtils = new NetworkUtils();
                    AllCommentsViewModel allCommentsViewModel = new AllCommentsViewModel(networkUtils);
                    // The cast to T is unchecked. A caller that expects another type gets
                    // ClassCastException where it uses the result, not here.
                    return (T) allCommentsViewModel;
                }

                case 1: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    AppPreviewQRCodeViewModel appPreviewQRCodeViewModel = new AppPreviewQRCodeViewModel(networkUtils);
                    return (T) appPreviewQRCodeViewModel;
                }

                case 2: {
                    // provideProductsRepository is static and takes the component explicitly.
                    // Seven cases obtain their ProductsRepository through it: 2, 6, 7, 15, 16, 19
                    // and 21.
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    BrandDetailsViewModel brandDetailsViewModel = new BrandDetailsViewModel(productsRepository);
                    return (T) brandDetailsViewModel;
                }

                case 3: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    BrandsViewModel brandsViewModel = new BrandsViewModel(networkUtils);
                    return (T) brandsViewModel;
                }

                case 4: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    CardViewModel cardViewModel = new CardViewModel(networkUtils);
                    return (T) cardViewModel;
                }

                case 5: {
                    // The data repository is constructed anew on each call around the StoreApi
                    // obtained through buildRetrofit(), so two view models never hold the same
                    // DataRepository.
                    StoreApi dataService = singletonComponent.buildRetrofit().create(StoreApi.class);
                    // checkNotNullExpressionValue throws if create returned null, naming the
                    // expression in its message, so the repository is never built around a null
                    // StoreApi.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataService, "retrofit.create(StoreApi::class.java)");
                    StoreApi api = dataService;
                    DataRepository dataRepository = new DataRepository(api);
                    NetworkUtils networkUtils = new NetworkUtils();
                    CategoriesViewModel categoriesViewModel = new CategoriesViewModel(dataRepository, networkUtils);
                    return (T) categoriesViewModel;
                }

                case 6: {
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    NetworkUtils networkUtils = new NetworkUtils();
                    // The constructor takes NetworkUtils first and the repository second, the
                    // reverse of the order in which the two are created just above.
                    CommentsAndOffersViewModel commentsAndOffersViewModel = new CommentsAndOffersViewModel(networkUtils, productsRepository);
                    return (T) commentsAndOffersViewModel;
                }

                case 7: {
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    // Case 7 combines the shared provisioning of ProductsRepository with a
                    // CartRepository built here around a CartItemApi from buildRetrofit().
                    CartItemApi cartService = singletonComponent.buildRetrofit().create(CartItemApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cartService, "retrofit.create(CartItemApi::class.java)");
                    CartItemApi api = cartService;
                    CartRepository cartRepository = new CartRepository(api);
                    FavoritesListViewModel favoritesListViewModel = new FavoritesListViewModel(productsRepository, cartRepository);
                    return (T) favoritesListViewModel;
                }

                case 8: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    LoyaltyProgramViewModel loyaltyProgramViewModel = new LoyaltyProgramViewModel(networkUtils);
                    return (T) loyaltyProgramViewModel;
                }

                case 9: {
                    // Builds an AuthRepository around an AccountApi from buildRetrofit(); case 10
                    // repeats these same steps for MainViewModel.
                    AccountApi authService = singletonComponent.buildRetrofit().create(AccountApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(authService, "retrofit.create(AccountApi::class.java)");
                    AccountApi api = authService;
                    AuthRepository authRepository = new AuthRepository(api);
                    NetworkUtils networkUtils = new NetworkUtils();
                    MainRestaurantViewModel mainRestaurantViewModel = new MainRestaurantViewModel(authRepository, networkUtils);
                    return (T) mainRestaurantViewModel;
                }

                case 10: {
                    // buildRetrofit() is called twice in this case, once per API interface.
                    // MainViewModel receives the AuthRepository first and the DataRepository
                    // second.
                    AccountApi authService = singletonComponent.buildRetrofit().create(AccountApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(authService, "retrofit.create(AccountApi::class.java)");
                    AccountApi api = authService;
                    AuthRepository authRepository = new AuthRepository(api);
                    StoreApi dataService = singletonComponent.buildRetrofit().create(StoreApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataService, "retrofit.create(StoreApi::class.java)");
                    StoreApi api_1 = dataService;
                    DataRepository dataRepository = new DataRepository(api_1);
                    MainViewModel mainViewModel = new MainViewModel(authRepository, dataRepository);
                    return (T) mainViewModel;
                }

                case 11: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    MenuViewModel menuViewModel = new MenuViewModel(networkUtils);
                    return (T) menuViewModel;
                }

                case 12: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    NotificationsViewModel notificationsViewModel = new NotificationsViewModel(networkUtils);
                    return (T) notificationsViewModel;
                }

                case 13: {
                    // OrdersRepository appears only in this case; OrderDetailsViewModel gets it
                    // around an OrderActionApi and nothing else.
                    OrderActionApi ordersService = singletonComponent.buildRetrofit().create(OrderActionApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ordersService, "retrofit.create(OrderActionApi::class.java)");
                    OrderActionApi api = ordersService;
                    OrdersRepository ordersRepository = new OrdersRepository(api);
                    OrderDetailsViewModel orderDetailsViewModel = new OrderDetailsViewModel(ordersRepository);
                    return (T) orderDetailsViewModel;
                }

                case 14: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    PageViewViewModel pageViewViewModel = new PageViewViewModel(networkUtils);
                    return (T) pageViewViewModel;
                }

                case 15: {
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    ProductDetailsViewModel productDetailsViewModel = new ProductDetailsViewModel(productsRepository);
                    return (T) productDetailsViewModel;
                }

                case 16: {
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    ProductsCategoryViewModel productsCategoryViewModel = new ProductsCategoryViewModel(productsRepository);
                    return (T) productsCategoryViewModel;
                }

                case 17: {
                    // The only case that reads the activity-retained component: LanguageWords
                    // comes from its provider at the moment get() runs.
                    LanguageWords languageWords = activityComponent.languageWordsProvider.get();
                    RatingDetailsViewModel ratingDetailsViewModel = new RatingDetailsViewModel(languageWords);
                    return (T) ratingDetailsViewModel;
                }

                case 18: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    SearchViewModel searchViewModel = new SearchViewModel(networkUtils);
                    return (T) searchViewModel;
                }

                case 19: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    // Unlike case 6, which builds the repository before NetworkUtils, here
                    // NetworkUtils is built first; both constructors still take NetworkUtils as
                    // the first argument.
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    ObsaVikViewModel obsaVikViewModel = new ObsaVikViewModel(networkUtils, productsRepository);
                    return (T) obsaVikViewModel;
                }

                case 20: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    SettingsViewModel settingsViewModel = new SettingsViewModel(networkUtils);
                    return (T) settingsViewModel;
                }

                case 21: {
                    ProductsRepository productsRepository = SingletonComponentImpl.provideProductsRepository(singletonComponent);
                    ShoppingFeedViewModel shoppingFeedViewModel = new ShoppingFeedViewModel(productsRepository);
                    return (T) shoppingFeedViewModel;
                }

                case 22: {
                    NetworkUtils networkUtils = new NetworkUtils();
                    SplashViewModel splashViewModel = new SplashViewModel(networkUtils);
                    return (T) splashViewModel;
                }

                case 23: {
                    // Builds the same kind of CartRepository as case 7, but a separate instance;
                    // UploadImageViewModel takes it as its only dependency.
                    CartItemApi cartService = singletonComponent.buildRetrofit().create(CartItemApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cartService, "retrofit.create(CartItemApi::class.java)");
                    CartItemApi api = cartService;
                    CartRepository cartRepository = new CartRepository(api);
                    UploadImageViewModel uploadImageViewModel = new UploadImageViewModel(cartRepository);
                    return (T) uploadImageViewModel;
                }

                // An index outside 0 to 23 throws AssertionError carrying that index. This
                // surfaces on the first get(), not when the provider is constructed, so a wrong
                // index goes unnoticed until that view model is requested.
                default: throw new AssertionError(index);
            }
        }
    }
}
