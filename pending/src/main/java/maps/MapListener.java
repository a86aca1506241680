package maps;

import com.elmerio.controller.activities.AuthenticationActivity;

/**
 * The activity component's injection entry point for AuthenticationActivity, called from its injectOnce.
 */
public interface MapListener {
    void injectAuthenticationActivity(AuthenticationActivity activity);
}
