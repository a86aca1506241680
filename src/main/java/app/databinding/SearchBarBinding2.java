/*
 * Abstract data-binding base for a layout with a title, an icon, a search input and a results
 * list. The input is kept under two field names, and inflate builds the binding from the
 * view_search_categories layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBarBinding2(Object dataBindingComponent, View root,
            ElmerioTextView titleView, ElmerioIcons iconView, ConstraintLayout container, ElmerioEditText searchEdit, RecyclerView resultsList) {
        super(dataBindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.searchEdit = searchEdit;
        // Both fields point to the one input, so listeners or text set through either affect the
        // same view.
        this.etSearch = searchEdit;
        this.resultsList = resultsList;
    }
    public final ElmerioTextView titleView;
    public final ElmerioIcons iconView;
    public final ConstraintLayout container;
    public final ElmerioEditText searchEdit;
    /** The same searchEdit, under the name the click handlers read. */
    public final ElmerioEditText etSearch;
    public final RecyclerView resultsList;


    /**
     * The cast holds only if view_search_categories' generated binding extends this class; there
     * is no one-argument form.
     */
    public static SearchBarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.nilecode.adelpharma.R.layout.view_search_categories, parent, attachToParent);
    }
}
