/*
 * Gives each subclass view a Hilt view component and injects its fields while it is being built.
 * Each constructor calls inject, which fetches the component lazily through generatedComponent and
 * casts it to the injector interface of the view's own class. The injected flag keeps this to one
 * pass per view, and in the chain of instanceof tests the first match wins.
 */
package app.category.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.LogoutView;
import app.account.SettingsInjector;
import app.address.LoginOrAddAddressView;
import app.address.map.AddressFragmentInjector;
import app.cart.ui.CartItemView;
import app.cart.ui.CartViewCallback;
import app.product.cell2.ProductCell2Injector;
import app.product.cell2.ProductCellView;
import app.product.options.OptionItemCallback;
import app.product.options.ProductOptionSheet;
import app.productsearch.ProductSearchInjector2;
import app.ui.home.DismissCallback;
import app.ui.home.OptionCallback;
import app.ui.home.ProductsSectionView;
import app.ui.home.SelectionCallback;
import app.ui.home.SpecialCounterView;
import app.ui.home.TestimonialsView;
import productsearch.LoadMoreView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shared Hilt base of the list cells: each constructor injects the cell once, through the
 * injector of its own class (the type the subclasses pass tells them apart in the merged base;
 * the class does here). Only the cells that compile have a branch yet; each other cell's joins
 * as that cell leaves the left-out list.
 */
public abstract class BaseCellView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    /**
     * Set before any injector runs, so a second call to inject, whether from a constructor or from
     * elsewhere, returns at once.
     */
    public boolean injected;

    public BaseCellView(Context context) {
        super(context);
        // Injection runs inside the superclass constructor, so a subclass field that has its own
        // initializer is assigned after it and would replace the injected value.
        inject();
    }

    public BaseCellView(Context context, int type) {
        super(context);
        inject();
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Every branch uses this same component object; only the interface it is cast to differs.
        Object component = generatedComponent();
        // A view matching none of these classes gets nothing injected, though the flag stays set;
        // a class extending another listed class takes whichever branch matches first.
        if (this instanceof LogoutView) {
            ((SettingsInjector) component).inject((LogoutView) this);
        } else if (this instanceof LoadMoreView) {
            ((ProductSearchInjector2) component).injectLoadMoreView((LoadMoreView) this);
        } else if (this instanceof LoginOrAddAddressView) {
            ((AddressFragmentInjector) component).injectLoginOrAddAddressView((LoginOrAddAddressView) this);
        } else if (this instanceof SpecialCounterView) {
            ((OptionCallback) component).onSelected((SpecialCounterView) this);
        } else if (this instanceof CategoryItemView) {
            ((BaseCellViewInjector) component).injectCategoryItemView((CategoryItemView) this);
        } else if (this instanceof ProductOptionSheet) {
            ((OptionItemCallback) component).onOptionItem((ProductOptionSheet) this);
        } else if (this instanceof CartItemView) {
            ((CartViewCallback) component).injectCartItemView((CartItemView) this);
        } else if (this instanceof orderdetails.ProductOrderView) {
            ((language.LanguageBoundViewInjector) component).injectProductOrderView((orderdetails.ProductOrderView) this);
        } else if (this instanceof TestimonialsView) {
            ((DismissCallback) component).onDismissed((TestimonialsView) this);
        } else if (this instanceof ProductsSectionView) {
            ((SelectionCallback) component).accept((ProductsSectionView) this);
        } else if (this instanceof ProductCellView) {
            ((ProductCell2Injector) component).injectProductCellView((ProductCellView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Built on first use, whether that comes from inject or from an outside caller, and reused
        // after that, so the view keeps a single component.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
