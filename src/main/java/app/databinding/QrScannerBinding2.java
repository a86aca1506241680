/*
 * Concrete binding for a scanner screen whose root is the loading view: it maps the scanner view,
 * a text and an icon by id, passes them to the base class and registers itself on the root. No
 * view is bound to data, so the rebind cycle only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class QrScannerBinding2 extends QrScannerBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // The ids fill slots 1 to 3, and slot 0 is the root loading view, found by its binding
        // tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scanner_view, 1);
        VIEW_IDS.put(R.id.tv_focus_to_read_qr_code, 2);
        VIEW_IDS.put(R.id.btn_flash, 3);
    }

    public QrScannerBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private QrScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order (3, 0, 1, 2) to fit the base constructor, so each
        // cast must match the view type in its slot.
        super(bindingComponent, root
            , (ElmerioIcons) bindings[3]
            , (ConstraintLoadingView) bindings[0]
            , (ZXingScannerView) bindings[1]
            , (ElmerioTextView) bindings[2]
            );
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value, because the constructor ends by
                // calling this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
