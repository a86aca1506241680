package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds a colour option row. It has no variables, so it only holds the colour image, check image
 * and name text.
 */
public final class ColorOptionBinding extends ColorOptionBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor casts slots 1 and 3 to ImageView and slot 2 to ElmerioTextView, so
        // renumbering here means changing those casts.
        sViewsWithIds.put(R.id.iv_color, 1);
        sViewsWithIds.put(R.id.tv_option_name, 2);
        sViewsWithIds.put(R.id.iv_is_check, 3);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ColorOptionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 4 slots. Slot 0 is the root ConstraintLayout, whose tag is cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ColorOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ElmerioTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings() never reads this bit. It only makes hasPendingBindings() report true until the next pass.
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
