/*
 * Injection entry point that supplies a BaseFragment's dependencies.
 */
package app.observers;

import com.elmerio.bases.BaseFragment;

public interface FragmentInjector {
    void inject(BaseFragment baseFragment);
}
