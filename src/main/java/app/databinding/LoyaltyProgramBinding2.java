/*
 * Holds the list and pull-to-refresh views of a screen bound to a view model, which the concrete
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;

public abstract class LoyaltyProgramBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public LoyaltyProgramViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoyaltyProgramBinding2(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        // The 1 sizes the base binding's table of observed fields to one entry, for the subclass
        // to track.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(LoyaltyProgramViewModel viewModel);
}
