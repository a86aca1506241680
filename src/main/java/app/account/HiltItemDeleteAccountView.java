/*
 * Builds the Hilt view component as soon as the layout is inflated and uses it to inject members
 * into the ItemDeleteAccountView subclass. The constructor calls generatedComponent(), casts the
 * result to ItemDeleteAccountViewInjector and passes itself; either cast throws ClassCastException
 * if the component or the runtime class does not match.
 */
package app.account;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltItemDeleteAccountView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltItemDeleteAccountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ((ItemDeleteAccountViewInjector)this.generatedComponent()).injectItemDeleteAccountView((ItemDeleteAccountView)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use, so the constructor's call allocates the single
        // manager that every later call reuses.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
