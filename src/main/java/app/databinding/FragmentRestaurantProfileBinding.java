/*
 * Maps the restaurant profile layout into eight slots and passes the seven found by id to the
 * contact form binding. The form's view parameters this layout lacks get null. The binding holds
 * words but writes no view values: setWords only stores, invalidateAll only sets the flag, and
 * executeBindings only clears it. Instances come from the two inflate methods through
 * DataBindingUtil, or from the public constructor with an already inflated root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Binds the fragment_restaurant_profile layout to the contact form's views that the restaurant
 * profile uses: the avatar and its edit icon, first and last name, the e-mail, the phone and its
 * country code. The form's other views are not in this layout and stay null.
 */
public class FragmentRestaurantProfileBinding extends ContactFormBinding {

    /**
     * Each id maps to the slot the constructor casts. For example, tv_email goes to slot 2, an
     * ElmerioTextView, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.obj_edit_msg, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.et_first_name, 3);
        sViewsWithIds.put(R.id.et_last_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.iv_user_image, 6);
        sViewsWithIds.put(R.id.tv_country_code, 7);
    }

    private long dirtyFlags = -1L;

    public FragmentRestaurantProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots hold the root plus the seven ids. There are no include layouts, so the
        // includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentRestaurantProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments fill the contact form's remaining view parameters, so those fields
        // are null on this binding.
        super(bindingComponent, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2],
                (ElmerioEditText) bindings[3], (ElmerioEditText) bindings[4], (ElmerioTextView) bindings[5], null,
                (ShapeableImageView) bindings[6], null, (ElmerioTextView) bindings[7], null, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding it creates for fragment_restaurant_profile. Passing
        // true for attachToParent adds the root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_profile, parent, attachToParent);
    }

    @NonNull
    public static FragmentRestaurantProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        // Only stores the words. No dirty bit is set, no rebind is requested, and executeBindings
        // reads none of them.
        this.words = words;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty. It only drives hasPendingBindings until
            // the next pass clears it.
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
        // There are no variables by id, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass writes nothing to the views. It only clears the flag, so hasPendingBindings turns
        // false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
