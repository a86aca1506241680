/*
 * Binds the address name sheet. The constructor maps the root and three views by id, gives the
 * title and input to the parent binding, keeps the save button itself, then marks a full pass. No
 * variable can be set by id, and setWords only stores its value, so the scheduled executeBindings
 * pass clears the dirty flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds the bottom_sheet_fragment_add_address_name layout. No code looks up its views yet, so it binds the root alone.
 */
public class BottomSheetFragmentAddAddressNameBinding extends ElmerioEditFieldBinding {

    /**
     * Ids to slots in the mapped array: the title at 1, the input at 2 and the save button at 3;
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_address_name_title, 1);
        sViewsWithIds.put(R.id.et_address_name, 2);
        sViewsWithIds.put(R.id.btn_save_address_name, 3);
    }

    /** The button that hands the entered name on. */
    public final ElmerioTextView btnSave;

    private long dirtyFlags = -1L;

    public BottomSheetFragmentAddAddressNameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetFragmentAddAddressNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its arguments in the order root, input, title, component, which differs
        // from the other bindings here.
        super(root, (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[1], bindingComponent);
        this.btnSave = (ElmerioTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BottomSheetFragmentAddAddressNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_add_address_name, parent, attachToParent);
    }

    @NonNull
    public static BottomSheetFragmentAddAddressNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full pass; requestRebind then schedules executeBindings, which sets the
            // flag back to 0.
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

    @Override
    public void setWords(@Nullable LanguageWords words) {
        // Stores the words in the inherited field without setting a dirty bit or requesting a
        // rebind, so this call schedules no binding pass.
        this.mWords = words;
    }
}
