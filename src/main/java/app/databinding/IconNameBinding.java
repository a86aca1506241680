package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for an icon-and-name layout. 0 is passed to super, and both views are fixed at
 * construction.
 */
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
}
