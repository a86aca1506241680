/*
 * Abstract binding for a tab item that holds a root ConstraintLayout, a TabView, an icon and a
 * title text, all passed in by a subclass. Its single inflate factory builds it from
 * R.layout.view_sorting through DataBindingUtil and attaches to parent only when attachToParent is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class TabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, TabView tabView, ElmerioIcons iconView, ElmerioTextView titleText) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.tabView = tabView;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public final ConstraintLayout rootLayout;
    public final TabView tabView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleText;

    public static TabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns a generic type that is cast to TabBinding here, so a layout
        // whose binding is not a TabBinding fails with a ClassCastException at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting, parent, attachToParent);
    }
}
