package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the cell_loyalty_point layout that LoyaltyPointBinding binds.
 */
public abstract class LoyaltyBaseBinding extends ViewDataBinding {

    public final ConstraintLayout mboundView0;
    public final ElmerioAutoTextSizeView name;
    public final ElmerioTextView desc;
    public final ElmerioIcons icon;
    public final ElmerioTextView points;

    protected LoyaltyBaseBinding(Object bindingComponent, View root, ConstraintLayout mboundView0, ElmerioAutoTextSizeView name, ElmerioTextView desc, ElmerioIcons icon, ElmerioTextView points) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.points = points;
    }
}
