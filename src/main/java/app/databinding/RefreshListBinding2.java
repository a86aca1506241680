/*
 * Holds a list and the pull-to-refresh layout around it, both fixed at construction, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RefreshListBinding2(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        // Passes 0 local fields, so no observable data is watched, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
