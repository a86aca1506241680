/*
 * Binding for an input field layout that only finds its label and edit text views and passes them
 * to InputFieldBinding; it binds no data. Its dirty flags exist only to report pending work.
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public final class InputFieldBindingImpl extends InputFieldBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pending rebind bits; bit 1 marks the initial binding.
    public long dirtyFlags;

    static {
        // Both views are found by id; slot 0, the root LinearLayout, comes from its binding tag.
        viewIdMap.put(R.id.tv_section_input_field, 1);
        viewIdMap.put(R.id.et_input_field, 2);
    }

    public InputFieldBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private InputFieldBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This parent constructor takes root first and the component last, unlike the other
        // bindings, and takes the edit text before the label.
        super(root, (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass; after it, hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
