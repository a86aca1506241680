/*
 * Concrete binding for a tab bar with a sorting control: it maps the sorting container, its text
 * and icon, and the tab view by id, passes them to the base class and registers itself on the
 * root. Nothing is bound to data, so a rebind only clears the single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class TabSortingBinding extends TabBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The ids fill slots 1 to 4, and slot 0 is the root constraint layout, found by its
        // binding tag.
        VIEW_IDS.put(R.id.sorting_view, 1);
        VIEW_IDS.put(R.id.tv_sorting, 2);
        VIEW_IDS.put(R.id.tv_icon, 3);
        VIEW_IDS.put(R.id.tab_view, 4);
    }

    public TabSortingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private TabSortingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order (1, 4, 3, 2), so each cast
        // must match its slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TabView) bindings[4]
            , (ElmerioIcons) bindings[3]
            , (ElmerioTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, since the constructor ends by calling this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to write, so the pass only marks the binding clean, and hasPendingBindings
            // is false afterwards.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
