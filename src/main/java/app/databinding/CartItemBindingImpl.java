/*
 * Turns an inflated cart row into a ProductCardBinding2. The public constructor asks mapBindings
 * to collect the views into an index-keyed array using sViewsWithIds. The private constructor
 * casts the slots into the superclass parameters, stores this binding on the root view and calls
 * invalidateAll(). No values are bound here: setVariable and onFieldChange return false for any
 * input, so the caller fills the views through the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds a cart item row. It has no variables, so executeBindings() only clears the dirty flags.
 */
public final class CartItemBindingImpl extends ProductCardBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads the
     * same slots by index, so a change to either side must be made to both.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout contentLayout;

    static {
        sViewsWithIds.put(R.id.quantity_view, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tv_product_price, 6);
        sViewsWithIds.put(R.id.tv_previous_price, 7);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 8);
        sViewsWithIds.put(R.id.line_gray, 9);
        sViewsWithIds.put(R.id.tv_quantity, 10);
    }

    public CartItemBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // 11 is the array length: one past the highest slot, 10.
        this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private CartItemBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The view in slot 2 is wrapped with CounterItemBinding.bind only when it is present;
        // otherwise the superclass receives null for that nested binding.
        super(component, root, (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[3],
                bindings[2] != null ? CounterItemBinding.bind((View) bindings[2]) : null, (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[10]);
        Barrier barrier = (Barrier) bindings[8];
        ConstraintLayout priceLayout = (ConstraintLayout) bindings[5];
        View lineGray = (View) bindings[9];
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets DataBindingUtil find
        // it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the dirty flag is set and the rebind is requested only after every field
        // has been assigned.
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
            // Resetting to 0 is what makes hasPendingBindings() report false until invalidateAll()
            // runs again.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding has no variable to store.
        return false;
    }
}
