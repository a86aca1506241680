/*
 * Concrete product card binding that finds the card's views and passes them to
 * ProductCardBinding3, but binds no data. The constructor collects twelve slots through
 * mapBindings with viewIndexes, stores itself on the root and calls invalidateAll, which sets one
 * bit and requests a rebind. executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class ProductCardItemBinding extends ProductCardBinding3 {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with all bits set. The constructor's invalidateAll() call replaces this with 1.
     */
    public long pendingFlags = -1L;

    public ProductCardItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // viewIndexes assigns slots 1 to 11 by view id. Slot 0 is not in the map and is filled
        // without it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 12, null, viewIndexes));
    }

    private ProductCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: for example, the image is slot 3 and the main
        // view slot 1, matching the viewIndexes entries for iv_product and main_view.
        super(bindingComponent, view, (ShapeableImageView) bindings[3],
                (ConstraintLayout) bindings[1], (ElmerioTextView) bindings[10],
                (ElmerioTextWithIconView) bindings[11], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6]);
        LinearLayout priceContainer = (LinearLayout) bindings[7];
        Guideline verticalGuideLine = (Guideline) bindings[2];
        ConstraintLayout oldParent = (ConstraintLayout) bindings[0];
        oldParent.setTag(null);

        // Stores this binding on the root under the dataBinding id, so it can be found again from
        // the view.
        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.main_view, 1);
        viewIndexes.put(com.nilecode.adelpharma.R.id.vertical_guide_line, 2);
        viewIndexes.put(com.nilecode.adelpharma.R.id.iv_product, 3);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_sold_out, 4);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_main_title, 5);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_sub_title, 6);
        viewIndexes.put(com.nilecode.adelpharma.R.id.price_container, 7);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_previous_price, 8);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_price, 9);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_badge_count, 10);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_calories, 11);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 instead of OR-ing is enough because no other bit exists; any nonzero value
            // makes hasPendingBindings() true.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every change, because the binding observes no fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the bits is the whole pass, and hasPendingBindings() then returns false.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, so setting a variable through this generic path has no
     * effect on the card.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
