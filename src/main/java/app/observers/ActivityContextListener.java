/*
 * Bridges context availability to injection: once the activity's context becomes available, asks
 * the owning InjectableActivity to run its one-time dependency injection.
 */
package app.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        this.activity.injectOnce();
    }
}
