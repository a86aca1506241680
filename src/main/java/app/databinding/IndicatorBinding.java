/*
 * Concrete binding for the indicator layout: it finds the views once through mapBindings, hands
 * the list and count text to the base class and registers itself on the root. The layout carries
 * no binding expressions, so the dirty flag only records whether a rebind is pending and
 * executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class IndicatorBinding extends IndicatorBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Maps the two view ids to slots 1 and 2 of the mapBindings array; slot 0 is the root,
        // found by its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_indicator, 1);
        VIEW_IDS.put(R.id.tv_count_indicator, 2);
    }

    public IndicatorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (ElmerioTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding utility find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and since the constructor ends by calling this, it replaces
                // the field's all-ones start value.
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
        // Nothing to write, so the pass only marks the binding clean and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
