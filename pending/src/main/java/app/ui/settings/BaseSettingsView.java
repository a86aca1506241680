package app.ui.settings;

import android.content.Context;
import android.widget.LinearLayout;

import app.product.options.OptionOwnerCallback;
import app.product.options.ProductOptionView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of ProductOptionView: injects it once, from its constructor. */
public abstract class BaseSettingsView extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseSettingsView(Context context) {
        super(context);
        if (!this.injected) {
            this.injected = true;
            ((OptionOwnerCallback) this.generatedComponent()).onOwnerReady((ProductOptionView) this);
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
