/*
 * Concrete binding for a delivery option row with two icons and a name. mapBindings fills four
 * slots, and the constructor passes ic_check (slot 3), tv_delivery_icon (slot 1) and
 * tv_delivery_name (slot 2) to IconsBinding in that order, with the component last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * No variables are bound, so a pass of executeBindings() only clears the flags.
 */
public final class DeliveryInfoBinding extends IconsBinding {
    /**
     * Ids for slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll() resets the field to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_delivery_icon, 1);
        viewIdMap.put(R.id.tv_delivery_name, 2);
        viewIdMap.put(R.id.ic_check, 3);
    }

    public DeliveryInfoBinding(View root, androidx.databinding.DataBindingComponent dVar) {
        // Requests 4 slots to cover index 3, the largest index in viewIdMap.
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 4, null, viewIdMap));
    }

    private DeliveryInfoBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(view, (ElmerioIcons) objArr[3], (ElmerioIcons) objArr[1], (ElmerioTextView) objArr[2], dVar);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
