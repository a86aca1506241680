package app.di;

import app.component.GeneratedComponentMarker;
import app.retained.ActivityRetainedEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Retained-scope base. ActivityRetainedComponentImpl implements it and owns the providers that all
 * lower scopes read from.
 */
public abstract class ActivityRetainedComponentBase
        implements ActivityRetainedEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponentMarker {
}
