/*
 * Builds an order product binding from an inflated row. The public constructor has mapBindings
 * collect the views into a twenty-slot array using the ids in sViewsWithIds. The private
 * constructor casts the slots into the superclass parameters, stores this binding on the root view
 * and marks it dirty. Nothing is bound, so dirty tracking is a single bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds an order product row. It has no variables, so executeBindings() only clears the dirty flags and the
 * views are filled through the public fields.
 */
public final class OrderProductBindingImpl extends OrderProductBinding {

    /**
     * Slots 1 to 19 are keyed by view id. Slot 0 is not listed and is cast to a FrameLayout in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 makes hasPendingBindings() true even before the constructor's invalidateAll()
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.container_product_info, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_reservation_title, 5);
        sViewsWithIds.put(R.id.tv_reservation, 6);
        sViewsWithIds.put(R.id.tv_product_option_title, 7);
        sViewsWithIds.put(R.id.tv_product_option, 8);
        sViewsWithIds.put(R.id.tv_code_title, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.tv_attachment, 11);
        sViewsWithIds.put(R.id.rv_attachment, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.container_price, 14);
        sViewsWithIds.put(R.id.guide_line_33, 15);
        sViewsWithIds.put(R.id.guide_line_66, 16);
        sViewsWithIds.put(R.id.tv_quantity, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
    }

    public OrderProductBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // 20 is the array length: one past the highest slot, 19.
        this(root, component, ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    private OrderProductBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 18 (tv_price) feeds
        // priceValue, the eighth view argument, and slot 4 feeds productName. A wrong index still
        // compiles but binds the wrong view.
        super(component, root, (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[3],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[12], (ElmerioTextView) bindings[11],
                (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[18],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[17], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[19]);
        ConstraintLayout containerPrice = (ConstraintLayout) bindings[14];
        Guideline guideLine33 = (Guideline) bindings[15];
        Guideline guideLine66 = (Guideline) bindings[16];
        View separator = (View) bindings[13];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets DataBindingUtil find
        // it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 lets hasPendingBindings() report false until the next
            // invalidateAll().
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since this binding holds no variable to set.
        return false;
    }
}
