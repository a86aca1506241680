/*
 * Abstract binding for a product card cell. It holds the image, container, badge, calories, title,
 * previous price, price, sold-out and subtitle views that a subclass passes in. inflate creates it
 * from R.layout.cell_restuarant_product through DataBindingUtil. The constructor also finds one
 * more view, clPhone, by searching the root for its id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class ProductCardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductCardBinding3(Object bindingComponent, View view, ShapeableImageView productImage, ConstraintLayout mainView, ElmerioTextView badgeCountText, ElmerioTextWithIconView caloriesText, ElmerioTextView mainTitleText, ElmerioTextView previousPriceText, ElmerioTextView priceText, ElmerioTextView soldOutText, ElmerioTextView subTitleText) {
        super(bindingComponent, view, 0);
        this.productImage = productImage;
        this.mainView = mainView;
        this.badgeCountText = badgeCountText;
        this.caloriesText = caloriesText;
        this.mainTitleText = mainTitleText;
        this.previousPriceText = previousPriceText;
        this.priceText = priceText;
        this.soldOutText = soldOutText;
        this.subTitleText = subTitleText;
        // Unlike the other fields, this view is found with findViewById rather than passed in, so
        // clPhone is null when no view in the tree has the cl_phone id.
        this.clPhone = view.findViewById(com.nilecode.adelpharma.R.id.cl_phone);
    }
    /** The phone panel, hidden until the card asks for a number. */
    public final View clPhone;
    public final ShapeableImageView productImage;
    public final ConstraintLayout mainView;
    public final ElmerioTextView badgeCountText;
    public final ElmerioTextWithIconView caloriesText;
    public final ElmerioTextView mainTitleText;
    public final ElmerioTextView previousPriceText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView soldOutText;
    public final ElmerioTextView subTitleText;

    public static ProductCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false lets the parent supply layout params, while
        // the caller adds the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, parent, attachToParent);
    }
}
