/*
 * Binds a brand cell. The card, brand image, container and name text are found and given to
 * MaterialCardImageBinding, then the binding tags itself onto the root view and schedules a first
 * pass. It has no variables, so a pass only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class BrandCellBinding extends MaterialCardImageBinding {
    /**
     * Three ids fill slots 1 to 3 of a 4-slot array. Slot 0, which the constructor casts to the
     * container, is not mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll() call resets it to the full-rebind bit 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_brand, 2);
        sViewsWithIds.put(R.id.tv_cell_name, 3);
    }

    public BrandCellBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The size 4 must be larger than the highest mapped index, 3, or the entry for
        // tv_cell_name would fall outside the array.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private BrandCellBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((MaterialCardView) bindings[1]),
                ((AppCompatImageView) bindings[2]),
                ((ConstraintLayout) bindings[0]),
                ((ElmerioTextView) bindings[3]));

        // Drops the lookup tag on the container once the container has been found.
        this.container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and queues the first pass through requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
