/*
 * Abstract binding for the cell_side_category layout, holding an icon, an image, a container and a
 * label. Its two inflate() overloads build it through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IconTextBinding5 extends ViewDataBinding {
    /**
     * Used as ViewDataBinding's count of observed local fields; 0 tracks nothing.
     */
    public static final int layoutId = 0;
    public final ConstraintLayout container;
    public final ElmerioTextView label;
    public final ElmerioIcons icon;
    public final AppCompatImageView image;

    public IconTextBinding5(Object invalidateTarget, View root, ElmerioIcons icon, AppCompatImageView image, ConstraintLayout container, ElmerioTextView label) {
        super(invalidateTarget, root, layoutId);
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.label = label;
    }

    public static IconTextBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The concrete class returned depends on what DataBindingUtil maps cell_side_category to.
        return DataBindingUtil.inflate(inflater, R.layout.cell_side_category, parent, attachToParent);
    }

    public static IconTextBinding5 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }
}
