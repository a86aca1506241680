/*
 * Binds an ad card layout. The constructor finds the views, hands them to WebCardBinding,
 * registers itself on the root view and schedules a first pass. No variables feed this binding, so
 * a pass through executeBindings() only clears the dirty bits that invalidateAll() set.
 * hasPendingBindings() reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AdViewBinding extends WebCardBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. No id here maps to slot
     * 0, yet the constructor still reads that slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to the full-rebind bit 0x1
     * before any pass runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.main_ad_container, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.tv_ad_icon, 4);
        sViewsWithIds.put(R.id.tv_ad_title, 5);
        sViewsWithIds.put(R.id.btn_close_ad, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }

    public AdViewBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings walks the view tree into an array of 8 slots. That is one more than the
        // highest index in sViewsWithIds, so slot 7 (web_view) fits.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private AdViewBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((LinearLayout) bindings[3]),
                ((CardView) bindings[0]),
                ((ElmerioIcons) bindings[4]),
                ((ElmerioTextView) bindings[5]),
                ((ElmerioWebVuw) bindings[7]));

        // Clears the tag that mapBindings used to find this view, so the view's plain tag is free
        // again.
        this.cardView.setTag(null);

        // Lets code that holds only the root view look this binding up again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to copy into the views, so clearing the flags is the whole
                // pass, and hasPendingBindings() returns false afterwards.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because this binding takes no variables.
        return false;
    }
}
