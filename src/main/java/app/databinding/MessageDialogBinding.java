/*
 * Binds a message dialog row. The container, an icon and the message text go to
 * IconTextRowBinding, and the one bound effect is a white background shape on the container. The
 * constructor calls invalidateAll(), which sets bit 0x1, so the shape is drawn on the first pass
 * and again after any later invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class MessageDialogBinding extends IconTextRowBinding {
    /**
     * The message, icon and cancel ids map to slots 2, 3 and 4, and the array of 5 reaches index
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; 0x1 is the full-rebind bit that invalidateAll() leaves.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_icon, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public MessageDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private MessageDialogBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The ElmerioIcons passed here is slot 4 (tv_cancel), not slot 3 (tv_icon).
        super(component, view, ((ConstraintLayout) bindings[1]),
                ((ElmerioIcons) bindings[4]),
                ((ElmerioTextView) bindings[2]));

        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // only on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour comes from the white resource, resolved through the container view.
            ComposeUtils.setBackgroundShape(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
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
        // There are no variables, so any id returns false.
        return false;
    }
}
