/*
 * Holds the single option view, a text with an icon, that a concrete binding finds and passes in;
 * the 0 given to the base means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextWithIconView;

/**
 * The views of the cell_action_order_options layout that ActionViewBinding binds.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {

    public final ElmerioTextWithIconView optionView;

    protected ActionBaseBinding(Object bindingComponent, View root, ElmerioTextWithIconView optionView) {
        super(bindingComponent, root, 0);
        this.optionView = optionView;
    }
}
