/*
 * Base activity that builds its Hilt component lazily and injects itself once. The constructor
 * registers an ActivityContextListener, which calls injectOnce when the context becomes available,
 * and injectOnce gets the component from generatedComponent.
 */
package app.observers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus componentLock make concurrent first
        // calls create a single ActivityComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The component's view model keys and builder make the view models it knows; the default
        // factory makes the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectOnce() {
        // The flag is set before inject runs, so repeated context callbacks do nothing; the cast
        // requires this instance to be a UniqueDeviceActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((UniqueDeviceActivity) this);
        }
    }
}
