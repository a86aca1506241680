package maps;

import com.elmerio.controller.activities.MapActivity;

/**
 * The activity component's injection entry point for MapActivity, called from its injectOnce.
 */
public interface MapInjector {
    void injectMapActivity(MapActivity activity);
}
