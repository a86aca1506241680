/*
 * Base for a Hilt-injected LinearLayout: construction asks the view's generated component, created
 * lazily, to inject this view as a TabContainer.
 */
package app.ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseTabContainer extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag limits injection to one run per instance; the cast to TabContainer throws if a
        // subclass is some other type.
        if (!injected) {
            injected = true;
            ((TabContainerInjector) generatedComponent()).injectTabContainer((TabContainer) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use and reused for every later call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
