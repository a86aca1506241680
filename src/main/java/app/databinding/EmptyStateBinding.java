/*
 * Holds typed references to a list screen's empty-state view, list, pull-to-refresh wrapper and
 * loading overlay, plus a words object. The constructor stores each view once, and a concrete
 * subclass decides how the words reach the views through setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public LanguageWords words;
    public final EmptyStateView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLoadingView loadingView;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyStateBinding(Object _bindingComponent, View _root
        , EmptyStateView emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , ConstraintLoadingView loadingView
    ) {
        // The zero tells the base binding to track no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
    }
    /**
     * Abstract: this class only declares the words field, and the concrete binding decides how new
     * words reach the views.
     */
    public abstract void setWords(LanguageWords words);
}
