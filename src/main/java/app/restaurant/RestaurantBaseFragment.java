/*
 * Abstract activity base that runs a one-time injection callback when its context first becomes
 * available. The constructor registers a listener that calls injectOnce, and the flag stops repeat
 * calls. The callback receives this cast to MainRestaurantActivity, so subclasses must be that
 * type.
 */
package app.restaurant;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.utils.BaseViewModel;

import androidx.viewbinding.ViewBinding;

public abstract class RestaurantBaseFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected3;

    public RestaurantBaseFragment() {
        this.injected3 = false;
        addOnContextAvailableListener(new RestaurantContextListener(this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected3) {
            this.injected3 = true;
            ((RestaurantCallback) generatedComponent()).onRestaurantReady((MainRestaurantActivity) this);
        }
    }
}
