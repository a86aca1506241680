package app.di;

import com.elmerio.AppConfige;

/**
 * Application base that holds the component manager and injects dependencies once at start-up.
 */
public abstract class BaseApplication extends nj.a_2 implements wj.c_2 {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.c_2 componentManager = new dagger.hilt.android.internal.managers.c_2(new dagger.hilt.android.internal.managers.d_2() {});

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // Injects the application's dependencies only once
        if (!injected) {
            // Set before injecting, so a repeated onCreate call skips injection.
            injected = true;
            BaseApplicationComponent applicationComponent = (BaseApplicationComponent) b();
            // This cast fails with ClassCastException unless the running application is an
            // AppConfige.
            AppConfige appConfige = (AppConfige) this;
            applicationComponent.inject();
        }
        // Runs after injection, so superclass start-up code already sees the injected fields.
        super.onCreate();
    }
}
