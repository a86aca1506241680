/*
 * Holds typed references to a product card's views, including a nested CounterItemBinding. It
 * offers getters that return the same views under other names. inflate builds the binding from the
 * view_info_product_option layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductCardBinding2 extends ViewDataBinding {

    /**
     * Zero, matching the 0 passed to the super constructor: this binding observes no fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final CounterItemBinding productView;
    /** The same productView, under the name the click handlers read. */
    public final CounterItemBinding counterLayout;
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final ElmerioTextView priceView;
    @NonNull
    public final ElmerioTextView previousPriceView;
    @NonNull
    public final ElmerioTextView nameView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field order: previousPriceView comes before titleView
     * and priceView, so callers must pass arguments in this order.
     */
    public ProductCardBinding2(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ShapeableImageView imageView, CounterItemBinding productView
        , ElmerioTextView previousPriceView, ElmerioTextView titleView, ElmerioTextView priceView
        , ElmerioTextView nameView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.productView = productView;
        this.counterLayout = productView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.previousPriceView = previousPriceView;
        this.nameView = nameView;
    }


    // The option sheet reads the card's views under the names of their layout ids.
    public ElmerioTextView getTvPreviousPrice() {
        // Looks the view up by id in the root on every call rather than returning
        // previousPriceView. It returns null if that id is absent from the inflated layout.
        return getRoot().findViewById(R.id.tv_previous_price);
    }

    public ShapeableImageView getIvProduct() {
        return imageView;
    }

    public CounterItemBinding getQuantityView() {
        return productView;
    }

    public ConstraintLayout getContainerQuantity() {
        return rootLayout;
    }

    public static ProductCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result of DataBindingUtil.inflate is taken as ProductCardBinding2.
        // attachToParent decides whether the new view is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_info_product_option, parent, attachToParent);
    }
}
