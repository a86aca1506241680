/*
 * Applies the inflate-time injection pattern to a LinearLayout whose runtime class must be
 * LoginView: the constructor fetches the Hilt component through generatedComponent() and hands
 * itself to LoginViewInjector.
 */
package app.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLoginView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltLoginView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ((LoginViewInjector)this.generatedComponent()).injectLoginView((LoginView)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Because creation is lazy, the manager exists from the constructor's call onward and is
        // shared by every later call.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
