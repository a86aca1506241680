/*
 * Declares the interfaces that the activity-level component must implement. These are the app's
 * activity injectors and callbacks, the map interfaces, and the Hilt entry points through which
 * activities get the view model factory and the builders for fragment and view components. It
 * holds no code; ActivityComponentImpl supplies every method.
 */
package app.di;

import app.clicks.IntroImagesInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.observers.ActivityInjector;
import app.restaurant.RestaurantCallback;
import app.ui.handlers.MainActivityCallback;
import app.ui.observers.SplashNavigator;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import maps.MapCallback;
import maps.MapInjector;
import maps.MapListener;

public abstract class ActivityComponentBase
    implements
    ActivityComponent,
    ActivityInjector,
        MapInjector,
        MapListener,
        MapCallback,
        IntroImagesInjector,
        MainActivityCallback,
        RestaurantCallback,
        SplashNavigator,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
