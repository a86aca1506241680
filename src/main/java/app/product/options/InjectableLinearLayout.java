/*
 * Base LinearLayout for option views that Hilt injects during construction. componentType picks
 * the injection target: 0 injects through InjectingCallback as a MultipleOptionView, and any other
 * value injects through SectionViewInjector as a TimeOptionView, so a subclass must match its type
 * or the cast fails. componentManager lazily builds one ViewComponentManager, generatedComponent
 * delegates to it, and inject uses that component at most once.
 */
package app.product.options;

import android.content.Context;
import android.widget.LinearLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.views.section.SectionViewInjector;
import optionviews.TimeOptionView;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;
    /**
     * This is assigned before inject runs in the constructor, because inject and componentManager
     * both switch on it.
     */
    public final int componentType;

    public InjectableLinearLayout(Context context, int type) {
        super(context);
        this.componentType = type;
        // Both branches call inject, so every instance is injected during construction whatever
        // its type.
        if (componentType != 1) inject(); else inject();
    }

    public final ViewComponentManager componentManager() {
        switch (componentType) {
            case 0:
                // The manager is created on the first call and reused afterwards, so the view
                // keeps a single component manager.
                if (componentManager == null) {
                    ViewComponentManager manager;
                    switch (componentType) {
                        case 0:
                            manager = new ViewComponentManager(this, false);
                            break;
                        default:
                            manager = new ViewComponentManager(this, false);
                            break;
                    }
                    componentManager = manager;
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    ViewComponentManager manager;
                    switch (componentType) {
                        case 0:
                            manager = new ViewComponentManager(this, false);
                            break;
                        default:
                            manager = new ViewComponentManager(this, false);
                            break;
                    }
                    componentManager = manager;
                }
                return componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (componentType) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    public final void inject() {
        switch (componentType) {
            case 0:
                if (!injected) {
                    // The flag is set before injecting, so a repeated or nested call to inject
                    // does nothing.
                    injected = true;
                    ((InjectingCallback) generatedComponent()).inject((MultipleOptionView) this);
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ((SectionViewInjector) generatedComponent()).injectTimeOptionView((TimeOptionView) this);
                }
                break;
        }
    }
}
