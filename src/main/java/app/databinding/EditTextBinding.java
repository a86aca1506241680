/*
 * Abstract binding holding a button and two text inputs, each set once in the constructor from
 * views that subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    /**
     * Handed to ViewDataBinding as its local field count, so nothing is observed.
     */
    public static final int layoutId = 0;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;

    public EditTextBinding(Object invalidateTarget, View root, Button button, EditText firstInput, EditText secondInput) {
        super(invalidateTarget, root, layoutId);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
