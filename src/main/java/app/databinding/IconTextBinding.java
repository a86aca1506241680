/*
 * Holds a row made of a left icon, a text, a text-with-icon and a right icon, and inflates the
 * cell_rate_us layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, matching the 0 given to ViewDataBinding, so this class tracks no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ElmerioIcons leftIcon;
    public final ElmerioTextView textView;
    public final ElmerioTextWithIconView textWithIcon;
    public final ElmerioIcons rightIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The two ElmerioIcons arguments share a type, so swapping left and right still compiles. Left
     * comes first.
     */
    public IconTextBinding(Object _bindingComponent, View _root
        , ElmerioIcons leftIcon
        , ElmerioTextView textView
        , ElmerioTextWithIconView textWithIcon
        , ElmerioIcons rightIcon
    ) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.textView = textView;
        this.textWithIcon = textWithIcon;
        this.rightIcon = rightIcon;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to IconTextBinding, so the cell_rate_us layout must produce a
        // binding of this type. With attachToParent set to true, the inflated root is added to
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_rate_us, parent, attachToParent);
    }
}
