/*
 * Lists what the fragment-level component must provide. This covers injectors and callbacks for
 * fragments, dialogs and bottom sheets in sign-in, registration, cart, categories, notifications,
 * settings, addresses, menu, comments, orders, page info, product details, rating and size guide,
 * plus Hilt's fragment entry point for the view model factory. The ProductInfoCallback here is the
 * app.productdetails.async one.
 */
package app.di;

import app.address.map.AddressFragmentCallback;
import app.auth.callbacks.RegisterUserListener;
import app.auth.webview.RegistrationWebViewInjector;
import app.callbacks.NotificationsCallback;
import app.cart.callbacks.CartCallback;
import app.categories.CategoriesCallback;
import app.clicks2.SignInCallback;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.observers.BottomSheetInjector;
import app.observers.DialogInjector;
import app.observers.FragmentInjector;
import app.orders.OrdersInjector2;
import app.orders.details.OrderDetailsInjector;
import app.productdetails.callbacks.OptionSheetCallback;
import app.productdetails.callbacks.WebViewSheetCallback;
import app.productdetails.async.CommentsCallback;
import app.productdetails.async.ProductInfoCallback;
import rating.ui.RatingDetailsInjector;
import app.obsavik.ObsaVikInjector;
import app.settings.tasks.SettingsTaskInjector;
import app.sizeguide.SizeGuideInjector;
import comments.CommentsInjector;
import menu3.MenuLoadCallback;
import pageinfo.tasks.PageInfoInjector;

/**
 * Holds no state or code; it only fixes the method set that FragmentComponentImpl must implement.
 */
public abstract class FragmentComponentBase
        implements
        FragmentComponent,
        BottomSheetInjector,
        DialogInjector,
        FragmentInjector,
        RegisterUserListener,
        RegistrationWebViewInjector,
        SignInCallback,
        CartCallback,
        CategoriesCallback,
        NotificationsCallback,
        SettingsTaskInjector,
        AddressFragmentCallback,
        MenuLoadCallback,
        CommentsInjector,
        OrderDetailsInjector,
        OrdersInjector2,
        PageInfoInjector,
        OptionSheetCallback,
        WebViewSheetCallback,
        ObsaVikInjector,
        SizeGuideInjector,
        CommentsCallback,
        ProductInfoCallback,
        RatingDetailsInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
