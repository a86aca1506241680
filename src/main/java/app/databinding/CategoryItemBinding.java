/*
 * Wraps a category row layout whose four child views are found by ID and handed to the parent
 * binding. It binds no data, so its rebind cycle only marks and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class CategoryItemBinding extends ImageListBinding {

    /**
     * Maps each child view ID to its slot in the array that mapBindings returns. Slot 0 holds the
     * root layout, so five slots are requested for four IDs.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.iv_arrow, 2);
        viewIdMap.put(R.id.rv_sub_category, 3);
        viewIdMap.put(R.id.view_is_sub_item, 4);
    }
    public CategoryItemBinding(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 5, null, viewIdMap));
    }
    // Receives the views located once by mapBindings.
    private CategoryItemBinding(View _root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order: the arrow
        // image is slot 2, the list is slot 3 and the name text is slot 1. Moving either order
        // means moving the casts with it.
        super(component, _root, (ImageView) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root, so data binding lookups from that view return this
        // instance.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flag, and hasPendingBindings
            // stays false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable set by id is reported as not accepted.
        return false;
    }
}
