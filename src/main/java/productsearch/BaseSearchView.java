/*
 * Injects SearchBarView through its Hilt view component from the constructor, so the injected
 * fields are set before the subclass constructor body runs.
 */
package productsearch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.productsearch.ProductSearchCallback;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of SearchBarView: injects it once, from its constructor. */
public abstract class BaseSearchView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseSearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only a SearchBarView can take this path, because the cast below throws for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            ((ProductSearchCallback) this.generatedComponent()).injectSearchBarView((SearchBarView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first call, which comes from the constructor, and reused
        // for every later call.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
