/*
 * Injection entry point that supplies a BaseDialogFragment's dependencies.
 */
package app.observers;

import com.elmerio.bases.BaseDialogFragment;

public interface DialogInjector {
    void inject(BaseDialogFragment baseDialogFragment);
}
