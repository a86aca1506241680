/*
 * Abstract binding for a section made of a title text and a RadioGroup. A subclass finds both
 * views and passes them in, and this class only keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RadioSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioSectionBinding(Object bindingComponent, View view, RadioGroup radioGroup, ElmerioTextView titleText) {
        super(bindingComponent, view, 0);
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }
    public final RadioGroup radioGroup;
    public final ElmerioTextView titleText;
}
