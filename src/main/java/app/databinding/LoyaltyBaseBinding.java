/*
 * Declares a loyalty point cell's views and the point it shows. The subclass implements setPoint,
 * and getPoint returns the point field. The two inflate methods create the cell through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LoyaltyProgram;

/**
 * The views of the cell_loyalty_point layout that LoyaltyPointBinding binds.
 */
public abstract class LoyaltyBaseBinding extends ViewDataBinding {

    public final ConstraintLayout mboundView0;
    public final ElmerioAutoTextSizeView name;
    public final ElmerioTextView desc;
    public final ElmerioIcons icon;
    public final ElmerioTextView points;
    /**
     * Read by getPoint. A subclass's setPoint must assign it for the getter to see the new point.
     */
    protected LoyaltyProgram.Point point;

    protected LoyaltyBaseBinding(Object bindingComponent, View root, ConstraintLayout mboundView0, ElmerioAutoTextSizeView name, ElmerioTextView desc, ElmerioIcons icon, ElmerioTextView points) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.points = points;
    }

    public static LoyaltyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root gets layout params from parent but is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_loyalty_point, parent, attachToParent);
    }

    public static LoyaltyBaseBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // caller adds the view itself.
        return inflate(inflater, null, false);
    }

    public LoyaltyProgram.Point getPoint() {
        return point;
    }

    /**
     * Declared here so holders of the base type can hand a point to the cell.
     */
    public abstract void setPoint(LoyaltyProgram.Point point);
}
