package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for the indicator layout, with a list and a count text. Subclasses must pass them in
 * constructor order.
 */
public abstract class IndicatorBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final ElmerioTextView countText;

    static {
        // Fixed at 0.
        DEFAULT_VALUE = 0;
    }

    public IndicatorBaseBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , ElmerioTextView countText
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
}
