package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the cell_color layout that ColorOptionBinding binds.
 */
public abstract class ColorOptionBaseBinding extends ViewDataBinding {

    public final ImageView ivColor;
    public final ImageView ivIsCheck;
    public final ElmerioTextView tvOptionName;

    protected ColorOptionBaseBinding(Object bindingComponent, View root, ImageView ivColor, ImageView ivIsCheck, ElmerioTextView tvOptionName) {
        super(bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.ivIsCheck = ivIsCheck;
        this.tvOptionName = tvOptionName;
    }
}
