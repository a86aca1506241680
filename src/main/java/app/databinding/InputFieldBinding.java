/*
 * Holds the input field layout's edit text and section label, and inflates that layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

/**
 * The views of the view_item_input_field layout that InputFieldBindingImpl binds.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    public final ElmerioEditText etInputField;
    public final ElmerioTextView tvSectionInputField;

    /**
     * Takes the root first and the binding component last, and tracks no observable fields.
     */
    protected InputFieldBinding(View root, ElmerioEditText etInputField, ElmerioTextView tvSectionInputField, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.etInputField = etInputField;
        this.tvSectionInputField = tvSectionInputField;
    }

    /**
     * Returns the binding DataBindingUtil creates for view_item_input_field. Passing true for
     * attachToParent adds the root to parent.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_input_field, parent, attachToParent);
    }
}
