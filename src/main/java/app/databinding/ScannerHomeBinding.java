/*
 * Concrete binding for a scanner home layout wrapped in pull-to-refresh: it maps nine views, keeps
 * the refresh root and an inner constraint layout as fields, and gives that inner layout a white
 * background shape on each full bind. With no variables, the only dirty bit is 0x1, set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import app.adapters.ComposeUtils;


public final class ScannerHomeBinding extends RefreshBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The ids fill slots 2 to 8, and slot 0 (the refresh root) and slot 1 (the inner layout)
        // come from binding tags.
        VIEW_IDS.put(R.id.main_view, 2);
        VIEW_IDS.put(R.id.scanner_view, 3);
        VIEW_IDS.put(R.id.guideline, 4);
        VIEW_IDS.put(R.id.guideline2, 5);
        VIEW_IDS.put(R.id.imageView6, 6);
        VIEW_IDS.put(R.id.elmerioTextView5, 7);
        VIEW_IDS.put(R.id.btn_more_details, 8);
    }
    public final ConstraintLayout mboundView0;
    public final SwipeRefreshLayout refreshView;

    public ScannerHomeBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots, one past the highest mapped index of 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private ScannerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwipeRefreshLayout) bindings[0]
            );
        // type checks of the bound views that are not kept as fields
        ElmerioTextView moreDetailsButton = (ElmerioTextView) bindings[8];
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline2 = (Guideline) bindings[5];
        ImageView imageView6 = (ImageView) bindings[6];
        ConstraintLayout mainView = (ConstraintLayout) bindings[2];
        ElmerioTextView elmerioTextView5 = (ElmerioTextView) bindings[7];
        ZXingScannerView scannerView = (ZXingScannerView) bindings[3];
        // The inner layout and the root lose their binding tags, and the root's data binding tag
        // then points at this binding.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshView = (SwipeRefreshLayout) bindings[0];
        this.refreshView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass draws the background.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during the pass survives to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after construction and after each invalidateAll, and the white is resolved
        // through the view's own context on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ConstraintLayout view = this.mboundView0;
            ComposeUtils.setBackgroundShape(view, ViewDataBinding.getColorFromResource(view, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
