package app.observers;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import activities.BaseAppActivity;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import entrypoints.ComponentAccessor;

import viewmodels.InjectingViewModelFactory;
import viewmodels.ViewModelFactories;

public abstract class InjectableActivity extends BaseAppActivity implements ComponentHolder {
    /**
     * Volatile is required for the double-checked creation in generatedComponent, so other threads
     * never see a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // Registered in the constructor so injection runs as soon as the context is available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactorySource component = ((ViewModelFactories.EntryPoint) ComponentAccessor.unwrapComponentHolder(ViewModelFactories.EntryPoint.class, this)).getFactorySource();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // Throws if the superclass returns no default factory.
        return new InjectingViewModelFactory(component.keys, Objects.requireNonNull(defaultViewModelProviderFactory), component.builder);
    }

    public void injectOnce() {
        // The flag makes injection run at most once per instance.
        if (!injected) {
            // The cast requires every subclass to be a UniqueDeviceActivity; any other subclass
            // throws ClassCastException.
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((UniqueDeviceActivity) this);
        }
    }
}
