/*
 * SplashBaseActivity.injectOnce casts generatedComponent() to this and calls openHome once.
 */
package app.ui.observers;

import com.elmerio.controller.activities.splashActivity.SplashActivity;

public interface SplashNavigator {
    void openHome(SplashActivity act);
}
