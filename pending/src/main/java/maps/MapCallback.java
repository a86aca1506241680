package maps;

import com.elmerio.controller.activities.BranchesActivity;

/**
 * The activity component's injection entry point for BranchesActivity, called from its injectOnce.
 */
public interface MapCallback {
    void injectBranchesActivity(BranchesActivity activity);
}
