package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an activity's component from the application and retained components; the activity
 * itself is not kept, no provider reads it.
 */
public final class ServiceBundle implements ActivityComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ServiceBundle(SingletonComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ServiceBundle activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(appComponent, retainedComponent);
    }
}
