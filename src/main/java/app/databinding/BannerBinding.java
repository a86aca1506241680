package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * No variables are bound. i() only clears the flags, and bit 1 from o() only marks the binding as
 * pending.
 */
public final class BannerBinding extends ShapeableImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // iv_banner fills slot 1 of the two-slot array. Slot 0 is the root, which is passed as
        // container.
        viewIdMap.put(R.id.iv_banner, 1);
    }

    public BannerBinding(View root, androidx.databinding.d_2 dVar) {
        this(dVar, root, ViewDataBinding.q(dVar, root, 2, null, viewIdMap));
    }

    private BannerBinding(androidx.databinding.d_2 dVar, View view, Object[] objArr) {
        super(dVar, view, (ShapeableImageView) objArr[1], (ConstraintLayout) objArr[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        o();
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean r(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public void o() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t();
    }
}
