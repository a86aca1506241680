/*
 * Concrete binding for a layout with an app bar container, an autocomplete holder, a map view and
 * a confirm text; it maps the views but binds no data. The constructor collects five views through
 * mapBindings and passes three of them up to MapBinding. invalidateAll sets a single bit and
 * requests a rebind, and executeBindings simply clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.widgets.ElmerioTextView;

public final class MapLocationBinding extends MapBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags = -1L;

    public MapLocationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // viewIndexes places the app bar container, the autocomplete holder, the map view and the
        // confirm text at slots 1 to 4. Slot 0 is filled without the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 5, null, viewIndexes));
    }

    private MapLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[2],
                (MapView) bindings[3], (ElmerioTextView) bindings[4]);
        LinearLayout appBarContainer = (LinearLayout) bindings[1];
        LinearLayout oldParent = (LinearLayout) bindings[0];
        oldParent.setTag(null);

        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.app_bar_container, 1);
        viewIndexes.put(com.nilecode.adelpharma.R.id.holder_autocomplete_fragment, 2);
        viewIndexes.put(com.nilecode.adelpharma.R.id.map_view, 3);
        viewIndexes.put(com.nilecode.adelpharma.R.id.tv_confirm_location, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings() clears the bit.
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. Any nonzero value keeps
            // hasPendingBindings() true until executeBindings runs.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are bound, so resetting the flags is the whole pass.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
