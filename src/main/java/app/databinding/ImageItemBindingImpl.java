/*
 * Binding for a two-view image item whose only work is rounding the corners of its image after
 * each full invalidation. It passes the image and root layout from mapBindings to
 * CellFamousBrandBinding and has no data variables. That leaves invalidateAll as the only call
 * that sets a bit for executeBindings to act on.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

import app.adapters.ComposeUtils;

public final class ImageItemBindingImpl extends CellFamousBrandBinding {
    
    // Pending rebind bits; bit 1 marks the initial one-time styling.
    public long dirtyFlags;

    public ImageItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id map is given, so both slots are found through binding tags: the root layout at 0
        // and the image at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Replaced straight away by invalidateAll's assignment of 1.
        this.dirtyFlags = -1L;
        this.itemImage.setTag(null);
        this.itemRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With no setters, the only pass that reaches this call is one that follows invalidateAll;
        // a pass with no bits set does nothing.
        if ((flag & 1) != 0) {
            ComposeUtils.applyCornerRadius(this.itemImage);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; there are no other bits to keep.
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
