package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Holds two views looked up by id, with no bound expressions.
 */
public final class IconNameBindingImpl
extends IconNameBinding {
    // Dirty bits: 1 = full rebind
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 become icon and nameView, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.elmerioIcons, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public IconNameBindingImpl(@NonNull View root, @NonNull androidx.databinding.d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.q(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconNameBindingImpl(View root, androidx.databinding.d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.o();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void o() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.t();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
