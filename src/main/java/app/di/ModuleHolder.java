package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the retained component that Hilt's ActivityRetainedComponentManager keeps for an activity
 * across configuration changes.
 */
public final class ModuleHolder implements ActivityRetainedComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ModuleHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
