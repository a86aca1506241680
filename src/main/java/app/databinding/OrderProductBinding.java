/*
 * Holds the typed views of an order product row and inflates that row from its layout. The
 * constructor stores every view once, and stores nine of them again under a second set of names,
 * so both names refer to the same view object. Both inflate overloads go through DataBindingUtil,
 * which returns the binding for that layout typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class OrderProductBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    /**
     * Six of these views have no second name: containerProductInfo, mainView, priceValue,
     * productName, quantityValue and totalValue.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerProductInfo;
    public final com.google.android.material.imageview.ShapeableImageView productImage;
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    public final com.elmerio.widgets.ElmerioTextView attachmentTitle;
    public final com.elmerio.widgets.ElmerioTextView codeValue;
    public final com.elmerio.widgets.ElmerioTextView codeTitle;
    public final com.elmerio.widgets.ElmerioTextView priceValue;
    public final com.elmerio.widgets.ElmerioTextView productName;
    public final com.elmerio.widgets.ElmerioTextView optionValue;
    public final com.elmerio.widgets.ElmerioTextView optionTitle;
    public final com.elmerio.widgets.ElmerioTextView quantityValue;
    public final com.elmerio.widgets.ElmerioTextView reservationValue;
    public final com.elmerio.widgets.ElmerioTextView reservationTitle;
    public final com.elmerio.widgets.ElmerioTextView totalValue;
    /** The same views under the names that the order details cell reads. */
    public final com.google.android.material.imageview.ShapeableImageView ivProduct;
    public final androidx.recyclerview.widget.RecyclerView rvAttachment;
    public final com.elmerio.widgets.ElmerioTextView tvAttachment;
    public final com.elmerio.widgets.ElmerioTextView tvCode;
    public final com.elmerio.widgets.ElmerioTextView tvCodeTitle;
    public final com.elmerio.widgets.ElmerioTextView tvProductOption;
    public final com.elmerio.widgets.ElmerioTextView tvProductOptionTitle;
    public final com.elmerio.widgets.ElmerioTextView tvReservation;
    public final com.elmerio.widgets.ElmerioTextView tvReservationTitle;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Subclasses pass views cast from a positional array. Two ElmerioTextView parameters swapped
     * still compiles, but it wires each value into the wrong view, so keep this order in step with
     * every caller.
     */
    public OrderProductBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout containerProductInfo
        , com.google.android.material.imageview.ShapeableImageView productImage
        , androidx.constraintlayout.widget.ConstraintLayout mainView
        , androidx.recyclerview.widget.RecyclerView attachmentList
        , com.elmerio.widgets.ElmerioTextView attachmentTitle
        , com.elmerio.widgets.ElmerioTextView codeValue
        , com.elmerio.widgets.ElmerioTextView codeTitle
        , com.elmerio.widgets.ElmerioTextView priceValue
        , com.elmerio.widgets.ElmerioTextView productName
        , com.elmerio.widgets.ElmerioTextView optionValue
        , com.elmerio.widgets.ElmerioTextView optionTitle
        , com.elmerio.widgets.ElmerioTextView quantityValue
        , com.elmerio.widgets.ElmerioTextView reservationValue
        , com.elmerio.widgets.ElmerioTextView reservationTitle
        , com.elmerio.widgets.ElmerioTextView totalValue
    ) {
        // 0: this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.containerProductInfo = containerProductInfo;
        this.productImage = productImage;
        this.mainView = mainView;
        this.attachmentList = attachmentList;
        this.attachmentTitle = attachmentTitle;
        this.codeValue = codeValue;
        this.codeTitle = codeTitle;
        this.priceValue = priceValue;
        this.productName = productName;
        this.optionValue = optionValue;
        this.optionTitle = optionTitle;
        this.quantityValue = quantityValue;
        this.reservationValue = reservationValue;
        this.reservationTitle = reservationTitle;
        this.totalValue = totalValue;
        // The second names are assigned the same references, so setting text through tvCode or
        // through codeValue changes one view.
        this.ivProduct = productImage;
        this.rvAttachment = attachmentList;
        this.tvAttachment = attachmentTitle;
        this.tvCode = codeValue;
        this.tvCodeTitle = codeTitle;
        this.tvProductOption = optionValue;
        this.tvProductOptionTitle = optionTitle;
        this.tvReservation = reservationValue;
        this.tvReservationTitle = reservationTitle;
    }

    public static OrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the row layout. With attachToParent false, the parent only supplies layout
        // parameters and the caller adds the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.cell_porduct_order, parent, attachToParent);
    }

    public static OrderProductBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }
}
