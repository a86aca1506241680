/*
 * Wraps the attachment image layout: the constructor maps the root's views into a five-slot array,
 * passes four of them to the base class and tags the root with this binding. No variables are
 * bound, so the dirty flag only tracks whether a pass is pending. invalidateAll() raises it,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;

public final class AttachmentImageBinding extends AttachmentImageBaseBinding {

    /**
     * Maps view ids to array slots for mapBindings(). The slot numbers must match the indices the
     * private constructor casts, or those casts fail at runtime.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_image_layout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.iv_attachment, 3);
        sViewsWithIds.put(R.id.iv_remove_image, 4);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AttachmentImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AttachmentImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout, which is not listed in sViewsWithIds.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (ElmerioIcons) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        ImageView imageView = (ImageView) bindings[2];
        // Clears the root's binding tag now that mapBindings() has read it. The binding itself is
        // then stored under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, so hasPendingBindings() then returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
