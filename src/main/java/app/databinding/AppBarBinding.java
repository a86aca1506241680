/*
 * Binds the app bar layout. mapBindings fills a four-slot array, and the app bar, toolbar and
 * title view go to the base class. The binding then registers itself on the root view. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elmerio.widgets.ElmerioTextView;

import com.nilecode.adelpharma.R;

public final class AppBarBinding extends AppBarBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds -1 until the constructor calls invalidateAll. After that, 1 means a pass is pending
     * and 0 means it has run.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 are found by id. Slot 0 is the tagged LinearLayoutCompat root, whose tag
        // the constructor clears.
        VIEW_IDS.put(R.id.app_bar_layout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(com.nilecode.adelpharma.R.id.tv_tile, 3);
    }

    public AppBarBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private AppBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (ElmerioTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // Schedules the first pass, which only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables.
        return false;
    }
}
