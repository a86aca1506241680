/*
 * Serves as the base of ResendContainer and injects it from its constructor through Hilt's view
 * component. It asks that component for the ListenerInjector and passes itself, cast to
 * ResendContainer, so any other subclass fails with a ClassCastException. generatedComponent
 * creates the ViewComponentManager on its first call and reuses it after that.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.listeners.ListenerInjector;

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of ResendContainer: injects it once, from its constructor. */
public abstract class BaseLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag is false on a new instance, so injection runs once. It runs before the
        // subclass's constructor body, which can then read the injected fields.
        if (!this.injected) {
            this.injected = true;
            ((ListenerInjector) this.generatedComponent()).injectResendContainer((ResendContainer) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
