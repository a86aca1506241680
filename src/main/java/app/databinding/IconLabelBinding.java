/*
 * Holds a label's start and end image views and its text view for a subclass of this abstract
 * binding. It declares no variables and passes zero observable fields to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final com.elmerio.widgets.ElmerioTextView labelText;

    static {
        DEFAULT_ID = 0;
    }

    public IconLabelBinding(Object _bindingComponent, View _root
        , ImageView iconStart
        , ImageView iconEnd
        , com.elmerio.widgets.ElmerioTextView labelText
    ) {
        super(_bindingComponent, _root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelText = labelText;
    }
}
