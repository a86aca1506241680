/*
 * Declares the points row's views and stores the icon and the point text a second time under other
 * names. It has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the view_change_loyalty_point layout that LoyaltyPointsBinding2 binds.
 */
public abstract class LoyaltyBindingBase extends ViewDataBinding {

    public final ElmerioTextView titleView;
    public final ElmerioIcons tvLoyaltyIcon;
    public final ElmerioTextView tvLoyaltyPoint;
    public final ConstraintLayout containerLayout;
    /** The cart's names for the points row's icon and text. */
    public final ElmerioIcons iconView;
    public final ElmerioTextView subtitleView;

    protected LoyaltyBindingBase(Object bindingComponent, View root, ElmerioTextView titleView, ElmerioIcons tvLoyaltyIcon, ElmerioTextView tvLoyaltyPoint, ConstraintLayout containerLayout) {
        // iconView and subtitleView become the same view objects as tvLoyaltyIcon and
        // tvLoyaltyPoint, so either name reaches the same view. The base class gets no observable
        // fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.tvLoyaltyIcon = tvLoyaltyIcon;
        this.tvLoyaltyPoint = tvLoyaltyPoint;
        this.containerLayout = containerLayout;
        this.iconView = tvLoyaltyIcon;
        this.subtitleView = tvLoyaltyPoint;
    }
}
