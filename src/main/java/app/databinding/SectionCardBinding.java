/*
 * Binds a section card layout whose card, picture, section name and arrow are found by ID. No
 * variables are bound. On rebind, its only work is to give the root container a background shape
 * when a full refresh is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.ComposeUtils;

public final class SectionCardBinding extends ProductCardBinding {

    /**
     * IDs fill slots 1 to 4. Five slots are requested so that slot 0 holds the root container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.iv_picture, 2);
        viewIdMap.put(R.id.tv_section_name, 3);
        viewIdMap.put(R.id.iv_arrow, 4);
    }
    public SectionCardBinding(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 5, null, viewIdMap));
    }
    // Receives the views located once by mapBindings.
    private SectionCardBinding(View _root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the parent constructor's order: card (1), picture (2), root container
        // (0), then name (3). The arrow in slot 4 is located but not passed.
        super(component, _root, (MaterialCardView) bindings[1], (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0], (ElmerioTextView) bindings[3]);
        // The container's binding tag is cleared once mapping has read it.
        this.container.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses, and only invalidateAll sets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            this.dirtyFlags = 0;
        }
        // The shape is applied at creation, through the constructor's invalidateAll, and again on
        // each later full refresh. The call passes 0, 1.5f and the light_border color resolved
        // from the container's resources.
        if ((dirtyFlags & 0x1L) != 0) {
                ComposeUtils.setBackgroundShape(this.container,
                    0,
                    1.5f,
                    ViewDataBinding.getColorFromResource(this.container, R.color.light_border),
                    8f,
                    0,
                    0,
                    0);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because no variables are accepted.
        return false;
    }
}
