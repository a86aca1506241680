/*
 * Binding base for a layout with an ElmerioIcons view and a name text view, plus a static inflate
 * helper that builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IconNameBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ElmerioIcons icon;
    @NonNull
    public final ElmerioTextView nameView;

    public IconNameBinding(Object object, View view, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView) {
        super(object, view, 0);
        this.icon = elmerioIcons;
        this.nameView = elmerioTextView;
    }

    /**
     * The return type comes from this method's signature, so the binding that DataBindingUtil
     * creates for cell_login_or_add_address must be an IconNameBinding, or the cast fails at
     * runtime.
     */
    public static IconNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_or_add_address, parent, attachToParent);
    }
}
