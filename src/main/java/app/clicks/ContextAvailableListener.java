package app.clicks;

import android.content.Context;

public final class ContextAvailableListener implements b.b_2 {
    public final InjectingActivity activity;

    public ContextAvailableListener(InjectingActivity injectingActivity) {
        this.activity = injectingActivity;
    }

    @Override
    public final void a(Context context) {
        // The context is ignored. The callback only triggers the one-time injection.
        this.activity.injectOnce();
    }
}
