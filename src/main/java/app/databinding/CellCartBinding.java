/*
 * Finds the twenty views of a cart row and hands them to CartCellBinding's constructor.
 * mapBindings walks the inflated tree once, putting the root in slot 0 and each view with a listed
 * ID in the slot the table gives it. The constructor then casts each slot to the type the parent
 * field expects. Slot 19 holds the root of the included counter layout, which is wrapped with
 * CounterItemBinding.bind rather than stored as a plain view. Dirty tracking is one bit under the
 * object's monitor, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Binds the cell_cart layout; it has no variables, so a rebind only clears the dirty flag.
 */
public class CellCartBinding extends CartCellBinding {

    /**
     * IDs map to slots 1 to 19 and slot 0 is the root, so the array size passed to mapBindings is
     * 20, one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.text_view_product_title, 3);
        sViewsWithIds.put(R.id.tv_product_option, 4);
        sViewsWithIds.put(R.id.recycler_options, 5);
        sViewsWithIds.put(R.id.tv_weight, 6);
        sViewsWithIds.put(R.id.tv_items_count, 7);
        sViewsWithIds.put(R.id.tv_discount_name, 8);
        sViewsWithIds.put(R.id.product_price, 9);
        sViewsWithIds.put(R.id.tv_previous_price, 10);
        sViewsWithIds.put(R.id.line_gray, 11);
        sViewsWithIds.put(R.id.quantity_and_total_container, 12);
        sViewsWithIds.put(R.id.layout_qty, 13);
        sViewsWithIds.put(R.id.text_view_product_total, 14);
        sViewsWithIds.put(R.id.text_delete, 15);
        sViewsWithIds.put(R.id.layout_notes_and_files, 16);
        sViewsWithIds.put(R.id.tv_upload_image, 17);
        sViewsWithIds.put(R.id.tv_write_note, 18);
        sViewsWithIds.put(R.id.counter_edit_text, 19);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings,
     * even before the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public CellCartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CellCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in cell_cart. A mismatch throws ClassCastException
        // here, at construction, rather than later when the field is used.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[2],
                (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[4],
                (RecyclerView) bindings[5],
                (ElmerioTextView) bindings[6],
                (ElmerioTextView) bindings[7],
                (ElmerioTextWithIconView) bindings[8],
                (ElmerioTextView) bindings[9],
                (ElmerioTextView) bindings[10],
                (View) bindings[11],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[13],
                (ElmerioTextView) bindings[14],
                (ElmerioTextView) bindings[15],
                (LinearLayout) bindings[16],
                (ElmerioTextView) bindings[17],
                (ElmerioTextView) bindings[18],
                CounterItemBinding.bind((View) bindings[19]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns it instead
        // of creating a second binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
