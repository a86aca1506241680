/*
 * Abstract binding for a list section with a RecyclerView, a divider and a text view, set once in
 * the constructor; getTitleText() returns that same text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Given to ViewDataBinding as the observed field count, so nothing is tracked.
     */
    public static final int layoutId = 0;
    public final ElmerioTextView emptyText;
    public final View divider;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object invalidateTarget, View root, RecyclerView recyclerView, View divider, ElmerioTextView emptyText) {
        super(invalidateTarget, root, layoutId);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.emptyText = emptyText;
    }

    /**
     * The section title, the view that the emptyText field holds.
     */
    public ElmerioTextView getTitleText() {
        return emptyText;
    }
}
