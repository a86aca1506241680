/*
 * Forwards the context-available callback to the activity's injectOnce, so injection runs when a
 * context first arrives.
 */
package app.clicks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ContextAvailableListener(InjectingActivity injectingActivity) {
        this.activity = injectingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
