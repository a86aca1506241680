/*
 * Gives typed access to a row with two icons around a title text, and inflates the layout it
 * belongs to through the data binding utility.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioIcons leftIcon;
    public final ElmerioTextView titleText;
    public final ElmerioIcons rightIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding component comes last in this constructor but goes first to the base class, and
     * the zero means no observed fields.
     */
    public IconTextBinding4(View _root
        , ElmerioIcons leftIcon
        , ElmerioIcons rightIcon
        , ElmerioTextView titleText
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
    }

    public static IconTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to this type on return, so the layout must generate an
        // IconTextBinding4 or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, parent, attachToParent);
    }

    public static IconTextBinding4 inflate(LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root's layout params from XML until a
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }
}
