package app.menu;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

/** The view component's injector for RestaurantMenuSliderView's fields. */
public interface MenuInjector {
    void injectRestaurantMenuSliderView(RestaurantMenuSliderView view);
}
