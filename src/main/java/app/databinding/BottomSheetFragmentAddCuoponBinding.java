/*
 * Turns the inflated add-coupon sheet into an AddCouponBinding. mapBindings collects the root and
 * the three views with IDs into a four-slot array, and the private constructor passes slots 1 to 3
 * to the parent. One dirty bit, read and written under the object's monitor, records pending work.
 * setFragment and invalidateAll set that bit and schedule a rebind, and executeBindings only
 * clears it, since no view reads the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * Binds the bottom_sheet_fragment_add_cuopon layout; the sheet variable binds no view.
 */
public class BottomSheetFragmentAddCuoponBinding extends AddCouponBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the IDs take slots 1 to 3 and the array needs four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_enter_coupon, 1);
        sViewsWithIds.put(R.id.et_coupon, 2);
        sViewsWithIds.put(R.id.tv_apply, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1, so
     * hasPendingBindings is true from creation until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public BottomSheetFragmentAddCuoponBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetFragmentAddCuoponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ElmerioTextView) bindings[1],
                (ElmerioEditText) bindings[2],
                (ElmerioTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
        // The fragment is stored before the flag is raised, so the rebind that requestRebind
        // schedules sees the new value.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the fragment can be set only through setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
