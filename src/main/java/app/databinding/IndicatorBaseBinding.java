/*
 * Base for an indicator layout: it keeps the indicator's list and count text as final fields and
 * inflates the indicator layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class IndicatorBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final ElmerioTextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    public IndicatorBaseBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , ElmerioTextView countText
    ) {
        // Zero observed fields, so the base binding tracks no observables here.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public static IndicatorBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return is cast to this type, so the layout must generate a subclass of it or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.view_pager_indicator, parent, attachToParent);
    }
}
