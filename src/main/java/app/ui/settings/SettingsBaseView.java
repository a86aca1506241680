/*
 * Injects the section view once it is built. The constructor gets the Hilt component through
 * generatedComponent, casts it to SettingsSectionInjector and passes itself, cast to
 * SettingsSectionView.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of SettingsSectionView: injects it once, from its constructor. */
public abstract class SettingsBaseView extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public SettingsBaseView(Context context, int type) {
        super(context);
        if (!this.injected) {
            // The flag is set before injecting, so this guard does not run the injection a second
            // time even if it threw.
            this.injected = true;
            ((SettingsSectionInjector) this.generatedComponent()).injectSettingsSectionView((SettingsSectionView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The manager is made on the first call and reused, so every call returns the same
            // component.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
