/*
 * Binds a layout whose root is a ConstraintLayout holding a LinearLayout container and eight text
 * views, handing them to OrderSummaryBinding2 in a fixed order. The public constructor has
 * mapBindings fill a ten-slot array by id. The private one casts the slots, clears the root's tag,
 * tags the root with this binding and schedules a first pass. No variables are bound: setVariable
 * refuses every id and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * Binds the section_special_counter layout as the OrderSummaryBinding2 that SpecialCounterView
 * reads: the title (discountValue), then days, hours, minutes and seconds (subtotalLabel,
 * totalLabel, totalValue, discountLabel) in the container, with the three separators between them.
 */
public class SectionSpecialCounterBinding extends OrderSummaryBinding2 {

    /**
     * Slot numbers for mapBindings: each id maps to an index in the bindings array, and slot 0 is
     * left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.subtotal_label, 2);
        sViewsWithIds.put(R.id.subtotal_value, 3);
        sViewsWithIds.put(R.id.shipping_label, 4);
        sViewsWithIds.put(R.id.shipping_value, 5);
        sViewsWithIds.put(R.id.total_label, 6);
        sViewsWithIds.put(R.id.total_value, 7);
        sViewsWithIds.put(R.id.discount_label, 8);
        sViewsWithIds.put(R.id.discount_value, 9);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to 1, so a
     * pass stays pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public SectionSpecialCounterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SectionSpecialCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the container) goes before slot 0 (the root layout) to match the superclass's
        // parameter order, and the text views follow as slots 2 through 9.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0],
                (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7],
                (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SectionSpecialCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.section_special_counter, parent, attachToParent);
    }

    @NonNull
    public static SectionSpecialCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        // Every method here reads or writes the flag under this object's lock.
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
