package app.ui.observers;

import androidx.viewbinding.ViewBinding;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.utils.BaseViewModel;

/**
 * Subclasses must be SplashActivity, and generatedComponent() must return a SplashNavigator, or injectOnce()
 * throws ClassCastException.
 */
public abstract class SplashBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {

    public boolean proceeded = false;

    public SplashBaseActivity() {
        super();
        // Registered in the constructor so it is in place before the first context callback.
        addOnContextAvailableListener(new ContextAvailableAction(this));
    }

    // Runs only once, the first time a context is available
    @Override
    public final void injectOnce() {
        if (!proceeded) {
            // Set before openHome, so any repeated callback does nothing.
            proceeded = true;
            ((SplashNavigator) generatedComponent()).openHome((SplashActivity) this);
        }
    }
}
