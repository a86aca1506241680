/*
 * Injects each listed subclass into its Hilt component the moment it is built. The constructor
 * marks the view injected, gets the component once and casts it to the injector of the view's
 * concrete class, then calls that class's inject method. Injected fields are filled before the
 * subclass constructor body runs, so they can be used there. A field initializer in a Java
 * subclass runs after super and would overwrite the injected value.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.product.cell2.ProductCell2Callback;
import app.product.cell2.ProductListCellView;
import app.productsearch.ProductSearchInjector;
import app.ui.selector.SelectorInjector;
import app.ui.settings.SettingsScreenInjector;
import app.ui.settings.SettingsView;
import app.views.content.ContentViewInjector;
import app.views.entry.EntryViewInjector;
import app.views.list.ListItemViewInjector;
import app.views.panel.PanelViewInjector;
import app.views.store.StoreItemViewInjector;
import app.views.store.StoreViewInjector;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import files.FileItemView;
import files.FilesView;
import productsearch.SearchResultView;

/**
 * Shared Hilt base of the linear views with injected fields: the constructor injects the view
 * once, through the injector of its own class.
 */
public abstract class HiltLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    /**
     * generatedComponent fills this field on first use.
     */
    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing has set the flag when this constructor starts. It is set before injecting, so it
        // stays true even if an inject method throws.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is fetched once here and used by whichever branch matches.
        Object component = generatedComponent();
        // The first matching instanceof wins, so a class that extends another listed class must be
        // tested before it. A view that matches no branch gets no injection, though it is flagged
        // as injected. A new injected view needs its own branch and injector interface.
        if (this instanceof RestaurantCurrencyView) {
            ((StoreItemViewInjector) component).injectItemCurrencyView((RestaurantCurrencyView) this);
        } else if (this instanceof CurrencyView) {
            ((StoreViewInjector) component).injectCurrencyView((CurrencyView) this);
        } else if (this instanceof ProductListCellView) {
            ((ProductCell2Callback) component).injectProductListCellView((ProductListCellView) this);
        } else if (this instanceof SettingsView) {
            ((SettingsScreenInjector) component).injectSettingsView((SettingsView) this);
        } else if (this instanceof ItemLanguageView) {
            ((SelectorInjector) component).injectItemLanguageView((ItemLanguageView) this);
        } else if (this instanceof OfferCornerLabelView) {
            ((PanelViewInjector) component).injectOfferCornerLabelView((OfferCornerLabelView) this);
        } else if (this instanceof AuthEmailInput) {
            ((EntryViewInjector) component).injectAuthEmailInput((AuthEmailInput) this);
        } else if (this instanceof FileItemView) {
            ((ListItemViewInjector) component).injectFileItemView((FileItemView) this);
        } else if (this instanceof FilesView) {
            ((ContentViewInjector) component).injectFilesView((FilesView) this);
        } else if (this instanceof SearchResultView) {
            ((ProductSearchInjector) component).injectSearchResultView((SearchResultView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each view makes its manager once, and later calls return the same component.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
