/*
 * Gives the date option view to its Hilt component once it is built. The constructor gets the
 * component through generatedComponent, casts it to OptionValueCallback and passes itself, cast to
 * DateOptionView, to onOptionValue.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.LinearLayout;

import app.product.options.OptionValueCallback;

import app.product.options.DateOptionView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of DateOptionView: injects it once, from its constructor. */
public abstract class SettingsItemView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public SettingsItemView(Context context, int type) {
        super(context);
        if (!this.injected) {
            // The flag is set before the callback, so the view is marked as handled even if
            // onOptionValue throws.
            this.injected = true;
            ((OptionValueCallback) this.generatedComponent()).onOptionValue((DateOptionView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The manager is made lazily, on the constructor's call, and reused by later calls.
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
