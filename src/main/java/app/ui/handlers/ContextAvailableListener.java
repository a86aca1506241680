/*
 * Forwards the activity's context-available callback to injectOnce, so injection runs once a
 * context exists. The Context argument is not used.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableBaseActivity activity;

    public ContextAvailableListener(InjectableBaseActivity injectableBaseActivity) {
        this.activity = injectableBaseActivity;
    }

    @Override // contextaware.ContextListener
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
