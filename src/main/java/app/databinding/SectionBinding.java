/*
 * Concrete binding that finds the radio section's title and radio group and passes them to
 * RadioSectionBinding. Its dirty state is one bit: invalidateAll sets pendingFlags to 1 and
 * requests a rebind, hasPendingBindings reports the bit, and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds the radio section layout. It has no variables, so executeBindings() only clears the pending bits.
 */
public final class SectionBinding extends RadioSectionBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags = -1L;

    public SectionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // viewIndexes places tv_section at slot 1 and radio_group at slot 2. Slot 0, cast to
        // NestedScrollView, is filled without the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 3, null, viewIndexes));
    }

    private SectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RadioGroup) bindings[2],
                (ElmerioTextView) bindings[1]);
        NestedScrollView oldParent = (NestedScrollView) bindings[0];
        oldParent.setTag(null);

        // Storing the binding on the root under the dataBinding id lets it be retrieved from the
        // view later.
        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // Marks the binding dirty once, so hasPendingBindings() reports pending work from construction until the
        // first pass.
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_section, 1);
        viewIndexes.put(com.nilecode.adelpharma.R.id.radio_group, 2);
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
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so every field change is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
