/*
 * Receiver of the one-time ready call made by RestaurantBaseFragment.injectOnce with the main
 * activity.
 */
package app.restaurant;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

public interface RestaurantCallback {

    void onRestaurantReady(MainRestaurantActivity mainRestaurantActivity);
}
