/*
 * Forwards the activity's context-available event to injectOnce on the base activity it was built
 * with, which is where the one-time injection starts.
 */
package app.restaurant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RestaurantContextListener implements OnContextAvailableListener {
    public final RestaurantBaseFragment activity;

    public RestaurantContextListener(RestaurantBaseFragment restaurantBaseFragment) {
        this.activity = restaurantBaseFragment;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
