package app.clicks;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class InjectingActivity<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {
    public boolean injected = false;

    public InjectingActivity() {
        // Injection runs when a context becomes available, not in the constructor.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Injects the activity's dependencies only the first time.
    @Override
    public final void injectOnce() {
        // generatedComponent() must return an IntroImagesInjector and this must be an IntroImagesActivity, or the
        // casts throw. The flag is set first, so a repeated callback does nothing.
        if (!this.injected) {
            this.injected = true;
            ((IntroImagesInjector) generatedComponent()).inject((IntroImagesActivity) this);
        }
    }
}
