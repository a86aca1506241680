package app.ui.observers;

import android.content.Context;

import app.ui.handlers.ContextAvailableListener;

/**
 * Forwards every context-available callback to inject(), where the run-once guard sits.
 */
public final class ContextAvailableAction implements ContextAvailableListener {
    public final SplashBaseActivity activity;

    public ContextAvailableAction(SplashBaseActivity splashBaseActivity) {
        this.activity = splashBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
