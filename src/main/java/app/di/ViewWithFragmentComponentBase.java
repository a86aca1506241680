package app.di;

import app.component.GeneratedComponentMarker;
import app.lifecycle.ViewWithFragmentEntryPoints;

/**
 * Base for views hosted inside fragments. It exposes only the view entry point.
 */
public abstract class ViewWithFragmentComponentBase
        implements
        ViewWithFragmentEntryPoints.ViewEntryPoint,
        GeneratedComponentMarker {
}
