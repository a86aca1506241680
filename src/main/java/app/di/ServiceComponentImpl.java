package app.di;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds a view's component. Keeps only the retained component; the singleton and activity
 * arguments and the view are not stored.
 */
public final class ServiceComponentImpl implements ViewComponentBuilder {
    public final ActivityRetainedComponentImpl retainedComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent){
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ServiceComponentImpl view(View view) {
        return this;
    }

    @Override
    public ViewComponentInjector build() {
        return new ViewComponentInjector(retainedComponent);
    }
}
