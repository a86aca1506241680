/*
 * Injects a date or time field into its Hilt component from the constructor. It casts the
 * component to the injector of the concrete class. Any other subclass is only flagged as injected.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

import app.views.layout.LayoutItemViewInjector;
import app.views.layout.LayoutViewInjector;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import com.elmerio.widgets.ElmerioTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Shared Hilt base of the date and time fields: the constructor injects the field once. */
public abstract class HiltTextView extends ElmerioTextView implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (this.injected) {
            return;
        }
        // The flag is set before either inject call, so it stays true even if injection throws.
        this.injected = true;
        // generatedComponent is called only inside a branch, so a view of neither type does not
        // create its manager here.
        if (this instanceof DateView) {
            ((LayoutViewInjector) generatedComponent()).injectDateView((DateView) this);
        } else if (this instanceof TimeView) {
            ((LayoutItemViewInjector) generatedComponent()).injectTimeView((TimeView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built lazily and then kept for the life of the view.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
