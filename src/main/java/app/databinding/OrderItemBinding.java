/*
 * Wraps an order row layout whose nine child views are found by ID and passed to the parent
 * binding. The price container, typed only as View, is stored separately in container. Nothing is
 * bound, so the rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class OrderItemBinding extends SummaryBinding {

    /**
     * IDs fill slots 1 to 9. Ten slots are requested so that slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.main_view, 1);
        viewIdMap.put(R.id.id_container, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.view, 4);
        viewIdMap.put(R.id.tv_order_id, 5);
        viewIdMap.put(R.id.tv_order_items, 6);
        viewIdMap.put(R.id.price_container, 7);
        viewIdMap.put(R.id.tv_status, 8);
        viewIdMap.put(R.id.tv_price, 9);
    }
    public OrderItemBinding(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 10, null, viewIdMap));
    }
    // Receives the views located once by mapBindings.
    private OrderItemBinding(View _root, DataBindingComponent component, Object[] bindings) {
        // Argument order follows the parent constructor, not the slots. The ID container (2) comes
        // before the main view (1), followed by order id (5), items (6), price (9), status (8) and
        // time (3).
        super(component, _root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 7 is not a constructor argument, so it is assigned to container only after the
        // parent constructor has returned.
        this.container = (View) bindings[7];
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Marks the single bit used here. requestRebind schedules executeBindings, which
                // clears it again.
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
            // No expressions exist, so executing only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because no variables are accepted.
        return false;
    }
}
