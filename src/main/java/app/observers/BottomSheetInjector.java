/*
 * Injection entry point that supplies a BaseBottomSheetFragment's dependencies.
 */
package app.observers;

import com.elmerio.bases.BaseBottomSheetFragment;

public interface BottomSheetInjector {
    void inject(BaseBottomSheetFragment baseBottomSheetFragment);
}
