/*
 * Lets many unrelated views share one Hilt-backed ConstraintLayout base by storing an integer
 * type. Inside inject(), that type decides which injector interface the component is cast to and
 * which subclass this view is cast to. Both constructors set type and then call inject(), which
 * calls generatedComponent(); that goes through componentManager() to lazily build a
 * ViewComponentManager with createComponentManager(). In generatedComponent(), componentManager()
 * and createComponentManager() every case runs the same code, so only inject() depends on type. A
 * subclass must pass the type matching its own class, otherwise the cast in inject() throws
 * ClassCastException.
 */
package app.home.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.BranchView;
import app.address.map.AddressInjector;
import app.callbacks.NotificationView;
import app.callbacks.ResultCallback;
import app.orders.OrderCellView;
import app.orders.OrdersInjector;
import app.product.cell.ProductCellView;
import app.product.cell.ProductCellInjector;
import app.product.cell2.ProductCellView2;
import app.product.cell2.ProductCell2Injector;
import app.ui.home.ProductInfoCallback;
import app.ui.home.ProductsSliderView;
import app.ui.home.RatingCallback;
import app.ui.home.StoreFeaturesView;
import productsearch.ProductSearchCellViewInjector;
import widgets.TestimonialView;
import app.widgets.WidgetInjector;
import orderdetails.AttachmentItemView;
import language.LanguageBoundViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;

// Shared Hilt base for several views; type selects which injector is used.
public abstract class HiltConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    /**
     * Null until componentManager() first runs, which happens during construction via inject().
     */
    public ViewComponentManager componentManager;
    /**
     * Guards inject(): once true, later calls return without touching the component.
     */
    public boolean injected;
    /**
     * Final and assigned before inject() runs, so the switch in inject() always sees the
     * constructor's value; the attribute constructor uses 0.
     */
    public final int type;

    /**
     * Used when a subclass is built in code; it must pass the type that matches its own class, for
     * example 8 for OrderCellView.
     */
    public HiltConstraintLayout(Context context, int type) {
        super(context);
        this.type = type;
        // Must come after the assignment of type, because inject() switches on it.
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // Each branch returns the component of the same cached manager, so the switch does not
        // change the result.
        switch (this.type) {
            default: {
                return this.componentManager().generatedComponent();
            }
            case 9: {
                return this.componentManager().generatedComponent();
            }
            case 8: {
                return this.componentManager().generatedComponent();
            }
            case 7: {
                return this.componentManager().generatedComponent();
            }
            case 6: {
                return this.componentManager().generatedComponent();
            }
            case 5: {
                return this.componentManager().generatedComponent();
            }
            case 4: {
                return this.componentManager().generatedComponent();
            }
            case 3: {
                return this.componentManager().generatedComponent();
            }
            case 2: {
                return this.componentManager().generatedComponent();
            }
            case 1: {
                return this.componentManager().generatedComponent();
            }
            case 0: 
        }
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns the cached manager, creating it on the first call; since type is final, the same
     * manager is returned for the lifetime of the view whichever case runs.
     */
    public final ViewComponentManager componentManager() {
        switch (this.type) {
            default: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 9: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 8: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 7: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 6: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 5: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 4: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 3: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 2: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 1: {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
                return this.componentManager;
            }
            case 0: 
        }
        // Reached only for type 0, whose case has no body and falls through past the switch.
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    /**
     * Builds a new manager bound to this view each time it is called; componentManager() caches
     * the result, so in practice it runs once per view.
     */
    public final ViewComponentManager createComponentManager() {
        switch (this.type) {
            default: {
                return new ViewComponentManager(this, false);
            }
            case 9: {
                return new ViewComponentManager(this, false);
            }
            case 8: {
                return new ViewComponentManager(this, false);
            }
            case 7: {
                return new ViewComponentManager(this, false);
            }
            case 6: {
                return new ViewComponentManager(this, false);
            }
            case 5: {
                return new ViewComponentManager(this, false);
            }
            case 4: {
                return new ViewComponentManager(this, false);
            }
            case 3: {
                return new ViewComponentManager(this, false);
            }
            case 2: {
                return new ViewComponentManager(this, false);
            }
            case 1: {
                return new ViewComponentManager(this, false);
            }
            case 0: 
        }
        return new ViewComponentManager(this, false);
    }

    /**
     * Inflation path from XML: type is fixed to 0, so the view is injected as a MainSliderHeader
     * through ViewInjector.
     */
    public HiltConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.type = 0;
        this.inject();
    }

    /**
     * Each type maps to the interface its case casts the component to: 1 ResultCallback, 2
     * WidgetInjector, 3 ProductInfoCallback, 4 RatingCallback, 5 ProductCellInjector, 6
     * AddressInjector, 7 LanguageBoundViewInjector, 8 OrdersInjector, 9
     * ProductSearchCellViewInjector, 0 ViewInjector, and any other value ProductCell2Injector.
     * Every case sets injected before the call, so the view is offered to the component at most
     * once per instance.
     */
    public final void inject() {
        switch (this.type) {
            // Catches every value outside 0 to 9, including negatives, and treats the view as a
            // ProductCellView2.
            default: {
                if (!this.injected) {
                    this.injected = true;
                    ((ProductCell2Injector)this.generatedComponent()).injectProductCellView2((ProductCellView2)this);
                }
                return;
            }
            // Uses productsearch.ProductCellView, which is a different class from the
            // app.product.cell.ProductCellView used by case 5.
            case 9: {
                if (!this.injected) {
                    this.injected = true;
                    ((ProductSearchCellViewInjector)this.generatedComponent()).injectProductCellView((productsearch.ProductCellView)this);
                }
                return;
            }
            case 8: {
                if (!this.injected) {
                    this.injected = true;
                    ((OrdersInjector)this.generatedComponent()).injectOrderCellView((OrderCellView)this);
                }
                return;
            }
            case 7: {
                if (!this.injected) {
                    this.injected = true;
                    ((LanguageBoundViewInjector)this.generatedComponent()).injectLanguageBoundView((AttachmentItemView)this);
                }
                return;
            }
            // Example: type 6 casts the component to AddressInjector and this view to BranchView;
            // a BranchView constructed with type 8 would instead hit the OrderCellView cast and
            // throw.
            case 6: {
                if (!this.injected) {
                    this.injected = true;
                    ((AddressInjector)this.generatedComponent()).injectBranchView((BranchView)this);
                }
                return;
            }
            case 5: {
                if (!this.injected) {
                    this.injected = true;
                    ((ProductCellInjector)this.generatedComponent()).injectProductCellView((ProductCellView)this);
                }
                return;
            }
            // Here and in cases 3 and 1, the component is cast to a callback interface
            // (RatingCallback, ProductInfoCallback, ResultCallback) and the view is passed to its
            // method instead of to an inject method.
            case 4: {
                if (!this.injected) {
                    this.injected = true;
                    ((RatingCallback)this.generatedComponent()).onRated((StoreFeaturesView)this);
                }
                return;
            }
            case 3: {
                if (!this.injected) {
                    this.injected = true;
                    ((ProductInfoCallback)this.generatedComponent()).onResult((ProductsSliderView)this);
                }
                return;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    ((WidgetInjector)this.generatedComponent()).injectTestimonialView((TestimonialView)this);
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    ((ResultCallback)this.generatedComponent()).accept((NotificationView)this);
                }
                return;
            }
            case 0: 
        }
        // Only type 0 reaches this point, because every other case returns from inside the switch.
        if (!this.injected) {
            this.injected = true;
            ((ViewInjector)this.generatedComponent()).injectView((MainSliderHeader)this);
        }
    }
}
