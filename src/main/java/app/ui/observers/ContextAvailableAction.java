/*
 * Calls injectOnce on the given SplashBaseActivity each time a context becomes available; that
 * method acts only on its first call.
 */
package app.ui.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableAction implements OnContextAvailableListener {
    public final SplashBaseActivity activity;

    public ContextAvailableAction(SplashBaseActivity splashBaseActivity) {
        this.activity = splashBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
