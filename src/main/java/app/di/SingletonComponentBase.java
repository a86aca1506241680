package app.di;

import app.component.GeneratedComponentMarker;
import app.singleton.SingletonEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Application-scope base implemented by SingletonComponentImpl, the root component that every
 * other component holds.
 */
public abstract class SingletonComponentBase
implements
        SingletonComponent,
        SingletonEntryPoint.Entry,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponentMarker {
}
