/*
 * Abstract binding for a layout that pairs a RecyclerView with a pager indicator. It keeps both
 * views and offers inflate to create the binding from the view_recycler_with_indicator layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.nilecode.adelpharma.R;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    public final PagerIndicator indicator;
    public final RecyclerView itemsList;

    public PagerIndicatorBinding(Object _bindingComponent, View _root, PagerIndicator indicator, RecyclerView itemsList) {
        // The zero declares that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.itemsList = itemsList;
    }

    public static PagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding class registered for that layout, typed here
        // as this class. With attachToParent true, the root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_indicator, parent, attachToParent);
    }
}
