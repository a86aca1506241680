/*
 * A base activity that registers a context-available listener in its constructor. injectOnce
 * passes the activity to the generated component's accept, and the injected2 flag keeps that to a
 * single call.
 */
package app.ui.handlers;

import androidx.viewbinding.ViewBinding;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class InjectableBaseActivity<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected2;

    @Override
    public final void injectOnce() {
        if (!this.injected2) {
            // The flag is set before the call, so a repeated or nested injectOnce skips it. The
            // cast requires the concrete activity to be a MainActivity.
            this.injected2 = true;
            ((MainActivityCallback) generatedComponent()).accept((MainActivity) this);
        }
    }

    public InjectableBaseActivity() {
        this.injected2 = false;
        // Registering the listener in the constructor means injection happens when the activity
        // first receives a context.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }
}
