/*
 * Holds the application-wide dependency component and injects it at start-up. The supplier given
 * to ApplicationComponentManager creates a SingletonComponentImpl around a ContextHolder for this
 * application. onCreate fetches that component through generatedComponent(), calls its inject()
 * behind the injected flag, and only then calls the platform's onCreate.
 */
package app.di;

import android.app.Application;

import app.context.ContextHolder;
import com.elmerio.AppConfige;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Public and mutable, so setting it to true before onCreate runs skips injection entirely.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ContextHolder(BaseApplication.this));
        }
    });

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the application's dependencies only once
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException unless the component the supplier returned
            // implements BaseApplicationComponent.
            BaseApplicationComponent applicationComponent = (BaseApplicationComponent) generatedComponent();
            AppConfige appConfige = (AppConfige) this;
            applicationComponent.inject();
        }
        super.onCreate();
    }
}
