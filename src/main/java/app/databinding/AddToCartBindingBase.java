/*
 * Declares the product options layout's views for the concrete binding to fill: the included cart
 * total views as their own view binding, a container for the loader and the options list; 0 tells
 * the base that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the fragment_restaurant_product_options layout that AddToCartBinding binds.
 */
public abstract class AddToCartBindingBase extends ViewDataBinding {

    public final AddToCartViews cartTotalView;
    public final FrameLayout loaderContainer;
    public final RecyclerView rvOptions;

    protected AddToCartBindingBase(Object bindingComponent, View root, AddToCartViews cartTotalView, FrameLayout loaderContainer, RecyclerView rvOptions) {
        super(bindingComponent, root, 0);
        this.cartTotalView = cartTotalView;
        this.loaderContainer = loaderContainer;
        this.rvOptions = rvOptions;
    }
}
