/*
 * Concrete binding for a banner layout with a single ShapeableImageView. mapBindings fills two
 * slots, the root ConstraintLayout at 0 and iv_banner at 1, and both are passed to
 * ShapeableImageBinding as the image and the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * No variables are bound. executeBindings() only clears the flags, and bit 1 from invalidateAll() only marks the binding as
 * pending.
 */
public final class BannerBinding extends ShapeableImageBinding {
    /**
     * Only iv_banner is matched by id; the root arrives in slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_banner, 1);
    }

    public BannerBinding(View root, androidx.databinding.DataBindingComponent dVar) {
        // Asks for 2 slots, which covers index 1, the highest index in viewIdMap.
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 2, null, viewIdMap));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (ShapeableImageView) objArr[1], (ConstraintLayout) objArr[0]);
        // Clears the root's binding tag now that mapBindings has read it.
        this.container.setTag(null);
        // Lets the root view be mapped back to this binding.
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
        // Returns false for every id, telling the caller that no variable is known here.
        return false;
    }
}
