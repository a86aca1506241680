/*
 * Abstract data-binding base for a text view and an icon inside a ConstraintLayout; its static
 * inflate builds the binding from the cell_restaurant_slider_menu layout through DataBindingUtil
 * and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconTextBinding3(Object dataBindingComponent, View root,
            ConstraintLayout container, ElmerioTextView textView, ElmerioIcons iconView) {
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
    }
    public final ConstraintLayout container;
    public final ElmerioTextView textView;
    public final ElmerioIcons iconView;

    /**
     * The cast to IconTextBinding3 holds only when that layout's generated binding extends this
     * class; with attachToParent true, parent must be non-null.
     */
    public static IconTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_restaurant_slider_menu, parent, attachToParent);
    }
}
