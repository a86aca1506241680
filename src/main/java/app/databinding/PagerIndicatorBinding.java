package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

/**
 * Abstract holder for a pager indicator and its list. Both are final and set once.
 */
public abstract class PagerIndicatorBinding extends ViewDataBinding {

    public final PagerIndicator indicator;
    public final RecyclerView itemsList;

    public PagerIndicatorBinding(Object _bindingComponent, View _root, PagerIndicator indicator, RecyclerView itemsList) {
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.itemsList = itemsList;
    }
}
