/*
 * Declares the color option cell's views as final fields set once: the color image, the check
 * image and the option name. Both inflate methods create the concrete binding for cell_color
 * through DataBindingUtil. The one-argument form uses no parent and does not attach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

/**
 * The views of the cell_color layout that ColorOptionBinding binds.
 */
public abstract class ColorOptionBaseBinding extends ViewDataBinding {

    public final ImageView ivColor;
    public final ImageView ivIsCheck;
    public final ElmerioTextView tvOptionName;

    protected ColorOptionBaseBinding(Object bindingComponent, View root, ImageView ivColor, ImageView ivIsCheck, ElmerioTextView tvOptionName) {
        // Zero observable-field slots, so this binding reacts to no observable data.
        super(bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.ivIsCheck = ivIsCheck;
        this.tvOptionName = tvOptionName;
    }

    public static ColorOptionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only lends layout params; true adds the cell to it
        // at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_color, parent, attachToParent);
    }

    public static ColorOptionBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
