package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component from the two components it stores; no view model reads the
 * saved state handle or the lifecycle, so neither is kept.
 */
public final class ComponentFactory implements ViewModelComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityComponent;

    public ComponentFactory(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentFactory savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ComponentFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelFactoryMap build() {
        return new ViewModelFactoryMap(singletonComponent, activityComponent);
    }
}
