package app.di;

import app.clicks.IntroImagesInjector;
import app.component.GeneratedComponentMarker;
import app.lifecycle.HiltViewModelFactories;
import app.observers.ActivityInjector;
import app.restaurant.RestaurantCallback;
import app.ui.handlers.MainActivityCallback;
import app.ui.observers.SplashNavigator;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import maps.MapCallback;
import maps.MapInjector;
import maps.MapListener;

/**
 * Collects the activity-level injector and callback interfaces so that one object,
 * ActivityComponentImpl, answers all of them. A new activity injector interface must be listed
 * here.
 */
public abstract class ActivityComponentBase
    implements
    ActivityInjector,
        MapInjector,
        MapListener,
        MapCallback,
        IntroImagesInjector,
        MainActivityCallback,
        RestaurantCallback,
        SplashNavigator,
        HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponentMarker {
}
