/*
 * Binds a list item made of a leading icon and a name. The constructor maps the two ids, passes
 * the root container, the name text and the icon to IconTextBinding3, and schedules a first pass.
 * The item has no variables, so executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class StartIconItemBinding extends IconTextBinding3 {
    /**
     * The icon is slot 1 and the name is slot 2; slot 0, cast to the container, is not mapped by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit stays set until the constructor's invalidateAll() narrows the value to 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_start_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public StartIconItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private StartIconItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((ConstraintLayout) bindings[0]),
                ((ElmerioTextView) bindings[2]),
                ((ElmerioIcons) bindings[1]));

        this.container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no inputs, zeroing the bits is all a pass does, after which
                // hasPendingBindings() returns false.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
