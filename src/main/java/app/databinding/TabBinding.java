package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, TabView tabView, ElmerioIcons iconView, ElmerioTextView titleText) {
        super(view, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.tabView = tabView;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public final ConstraintLayout rootLayout;
    public final TabView tabView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleText;
}
