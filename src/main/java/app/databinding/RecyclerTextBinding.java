/*
 * Holds a list, a divider view and a title text as final fields, set once by the constructor, for
 * a binding with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ElmerioTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , View divider
        , ElmerioTextView titleText
    ) {
        // The zero means the base binding tracks no observables for this layout.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
    }
}
