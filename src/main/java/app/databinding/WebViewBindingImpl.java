/*
 * Binds a two-slot layout: a root constraint layout in slot 0 and a web view in slot 1, found by
 * id. Both are passed to the superclass, and this binding is stored on the root view. Dirty state
 * is one bit: invalidateAll sets it and requests a rebind, and executeBindings reads and clears
 * it, styling the root when the bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;

import app.adapters.ComposeUtils;

/**
 * Binds the root layout and the web view. The only work in executeBindings() is styling the root background.
 */
public final class WebViewBindingImpl extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starting at -1 makes hasPendingBindings() true before the constructor's invalidateAll()
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public WebViewBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        // 2 is the array length: the root in slot 0 plus the web view in slot 1.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private WebViewBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (ElmerioWebVuw) bindings[1]);
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets DataBindingUtil find
        // it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared in one locked step, so an invalidateAll() during this pass sets the
            // bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets 0x1, so the background is applied on the pass after invalidateAll() and not again
        // until invalidateAll() runs again.
        if ((dirtyFlags & 0x1L) != 0L) {
                ConstraintLayout rootLayout = this.rootLayout;
                // The white color is resolved from resources through the root view each time the
                // bit is set.
                ComposeUtils.setBackgroundShape(
                        rootLayout,
                        ViewDataBinding.getColorFromResource(rootLayout, R.color.white),
                        0f,
                        0,
                        0f,
                        16f, 16f, 0
                );

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since this binding holds no variable to set.
        return false;
    }
}
