/*
 * Injects the view through its Hilt view component once, while the view is being constructed. It
 * casts itself to SortingView, so it must be subclassed as SortingView.
 */
package customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.categorylist.CategoryFooterInjector;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of SortingView: injects it once, from its constructor. */
public abstract class BaseCustomView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag stops a second injection of the same instance.
        if (!this.injected) {
            this.injected = true;
            ((CategoryFooterInjector) this.generatedComponent()).injectSortingView((SortingView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Made on first use, because the constructor calls this method before any subclass field
        // is set.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
