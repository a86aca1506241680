/*
 * Declares the brand-list screen's views as final fields, set once in the constructor. It also
 * holds the words and view-model variables, which subclasses store through the abstract setters.
 * getWords reads back whatever setWords last stored in mWords, and no getter exposes mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.model.LanguageWords;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;

/**
 * The views of the fragment_brands layout that BrandsSearchBinding binds.
 */
public abstract class BrandsFragmentBinding extends ViewDataBinding {

    public final EmptyStateView emptyState;
    public final ElmerioEditText searchEditText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TabView tabView;
    /**
     * Null until setWords is called; getWords returns it as it is.
     */
    protected LanguageWords mWords;
    protected BrandsViewModel mViewModel;

    protected BrandsFragmentBinding(Object bindingComponent, View root, EmptyStateView emptyState, ElmerioEditText searchEditText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabView tabView) {
        // The 2 tells ViewDataBinding to reserve two slots for observable fields that subclasses
        // may watch.
        super(bindingComponent, root, 2);
        this.emptyState = emptyState;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabView = tabView;
    }

    public LanguageWords getWords() {
        return mWords;
    }

    public abstract void setWords(LanguageWords words);

    public abstract void setViewModel(BrandsViewModel viewModel);
}
