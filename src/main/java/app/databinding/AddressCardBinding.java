/*
 * Concrete binding for an address card whose seven view slots are filled by mapBindings, by id for
 * the six children and slot 0 for the root. The private constructor hands slots 5, 6, 1, 4, 2 and
 * 3 to AddressItemBinding's title, icon, trailingIcon, subtitle, detailsText and statusText
 * parameters, in that order. No variables are bound, so setVariable refuses every id and
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AddressCardBinding extends AddressItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 stays for
     * the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, but the constructor's invalidateAll() replaces it with 1 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.elmerioIcons, 1);
        viewIdMap.put(R.id.tv_address_name, 2);
        viewIdMap.put(R.id.tv_is_open, 3);
        viewIdMap.put(R.id.tv_address_details, 4);
        viewIdMap.put(R.id.btn_details, 5);
        viewIdMap.put(R.id.btn_options, 6);
    }

    public AddressCardBinding(View root, androidx.databinding.DataBindingComponent dVar) {
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 7, null, viewIdMap));
    }

    private AddressCardBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (ElmerioTextView) objArr[5], (ElmerioIcons) objArr[6], (ElmerioIcons) objArr[1], (ElmerioTextView) objArr[4], (ElmerioTextView) objArr[2], (ElmerioTextView) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding pending and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
