/*
 * Holds every view of one cart row as a non-null final field, filled once by the protected
 * constructor from the views a subclass found in the cell_cart layout. The quantity counter is a
 * nested binding rather than a view, and it is stored under two field names that point to the same
 * object. The static inflate methods go through DataBindingUtil, which creates the concrete
 * binding class for cell_cart and returns it as this type, so callers never name the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * The views of the cell_cart layout: a product in the cart with its options, price, quantity counter, note and files.
 */
public abstract class CartCellBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ElmerioTextView textViewProductTitle;

    @NonNull
    public final ElmerioTextView tvProductOption;

    @NonNull
    public final RecyclerView recyclerOptions;

    @NonNull
    public final ElmerioTextView tvWeight;

    @NonNull
    public final ElmerioTextView tvItemsCount;

    @NonNull
    public final ElmerioTextWithIconView tvDiscountName;

    @NonNull
    public final ElmerioTextView productPrice;

    @NonNull
    public final ElmerioTextView tvPreviousPrice;

    @NonNull
    public final View lineGray;

    @NonNull
    public final LinearLayout quantityAndTotalContainer;

    @NonNull
    public final ConstraintLayout layoutQty;

    @NonNull
    public final ElmerioTextView textViewProductTotal;

    @NonNull
    public final ElmerioTextView textDelete;

    @NonNull
    public final LinearLayout layoutNotesAndFiles;

    @NonNull
    public final ElmerioTextView tvUploadImage;

    @NonNull
    public final ElmerioTextView tvWriteNote;

    /**
     * Binding of the included counter layout. Its own views are reached through it, not through
     * fields here.
     */
    @NonNull
    public final CounterItemBinding counterEditText;
    /** The same counterEditText, under the name the click handlers read. */
    public final CounterItemBinding quantityCounter;

    protected CartCellBinding(Object bindingComponent, View root, ConstraintLayout layoutContainer, ShapeableImageView ivProduct, ElmerioTextView textViewProductTitle, ElmerioTextView tvProductOption, RecyclerView recyclerOptions, ElmerioTextView tvWeight, ElmerioTextView tvItemsCount, ElmerioTextWithIconView tvDiscountName, ElmerioTextView productPrice, ElmerioTextView tvPreviousPrice, View lineGray, LinearLayout quantityAndTotalContainer, ConstraintLayout layoutQty, ElmerioTextView textViewProductTotal, ElmerioTextView textDelete, LinearLayout layoutNotesAndFiles, ElmerioTextView tvUploadImage, ElmerioTextView tvWriteNote, CounterItemBinding counterEditText) {
        // Zero observable-field slots, so nothing in this binding reacts to observable changes.
        super(bindingComponent, root, 0);
        this.layoutContainer = layoutContainer;
        this.ivProduct = ivProduct;
        this.textViewProductTitle = textViewProductTitle;
        this.tvProductOption = tvProductOption;
        this.recyclerOptions = recyclerOptions;
        this.tvWeight = tvWeight;
        this.tvItemsCount = tvItemsCount;
        this.tvDiscountName = tvDiscountName;
        this.productPrice = productPrice;
        this.tvPreviousPrice = tvPreviousPrice;
        this.lineGray = lineGray;
        this.quantityAndTotalContainer = quantityAndTotalContainer;
        this.layoutQty = layoutQty;
        this.textViewProductTotal = textViewProductTotal;
        this.textDelete = textDelete;
        this.layoutNotesAndFiles = layoutNotesAndFiles;
        this.tvUploadImage = tvUploadImage;
        this.tvWriteNote = tvWriteNote;
        this.counterEditText = counterEditText;
        // Both fields get the same reference, so state changed through one is seen through the
        // other.
        this.quantityCounter = counterEditText;
    }

    @NonNull
    public static CartCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params, which RecyclerView
        // rows need. Passing true would add the row to the parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart, parent, attachToParent);
    }

    @NonNull
    public static CartCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are ignored, so this form
        // suits views that are not placed in a ViewGroup right away.
        return inflate(inflater, null, false);
    }
}
