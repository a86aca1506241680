/*
 * Binds the image slider layout onto ImagePagerBinding: the constructor maps three slots, hands
 * the RecyclerView and pager indicator to the base class and attaches itself to the root view.
 * With no variables, the dirty flag only marks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

public final class ImageSliderBinding extends ImagePagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the RecyclerView and slot 2 the indicator. The private constructor passes them
        // to the base in the reverse order, indicator first, to match its parameter list.
        sViewsWithIds.put(R.id.rv_images, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageSliderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PagerIndicator) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass, so
        // hasPendingBindings() stays true until executeBindings() runs.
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
        // Nothing is bound here. Clearing the flags makes hasPendingBindings() return false until invalidateAll() runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding holds no variables.
        return false;
    }
}
