/*
 * Concrete binding for a points row: the constructor maps four views, passes them to
 * LoyaltyBindingBase, tags the root with itself and invalidates. The only binding work is a
 * background shape on titleView, applied when bit 0x1 is dirty. invalidateAll sets that bit, so
 * the shape is applied on the first pass and after any later full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.google.gson.internal.c_2;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class LoyaltyPointsBinding2 extends LoyaltyBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        IDS.put(R.id.tv_loyalty_icon, 2);
        IDS.put(R.id.tv_loyalty_point, 3);
    }

    public LoyaltyPointsBinding2(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 and 1 come from tagged views, 2 and 3 from the IDS entries.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, IDS));
    }

    // Takes the views collected once by mapBindings
    private LoyaltyPointsBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(
                bindingComponent,
                view,
                ((ElmerioTextView) views[1]),
                ((ElmerioIcons) views[2]),
                ((ElmerioTextView) views[3]),
                ((ConstraintLayout) views[0])
        );
        // Clears the tags mapBindings matched on the two tagged views.
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The fourth argument is whatever c_2.l() returns at bind time, read again on each
            // pass.
            ComposeUtils.setBackgroundShape(
                    this.titleView,
                    0,
                    1.5f,
                    c_2.l(),
                    8f,
                    0f,
                    0f,
                    0
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBindingComponent, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is rejected, so this binding takes no data.
        return false;
    }
}
