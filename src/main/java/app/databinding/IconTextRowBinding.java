/*
 * Abstract data-binding base that holds final references to a ConstraintLayout container, an icon
 * and a text view, all set once in the constructor; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IconTextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The icon comes before the text here, the reverse of IconTextBinding3's parameter order.
     */
    public IconTextRowBinding(Object dataBindingComponent, View root,
            ConstraintLayout container, ElmerioIcons iconView, ElmerioTextView textView) {
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.textView = textView;
    }
    public final ConstraintLayout container;
    public final ElmerioIcons iconView;
    public final ElmerioTextView textView;


}
