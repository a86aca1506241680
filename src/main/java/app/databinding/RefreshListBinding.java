/*
 * Holds the typed views of a refreshable list screen: an empty state view, a loading view, two
 * recycler views and a swipe refresh layout. It also holds nested bindings for the header, footer
 * and bottom sections. The words arrive through the abstract setWords, and inflate builds the
 * screen from the cart fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class RefreshListBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final EmptyStateView emptyState;
    public final ConstraintLoadingView loadingView;
    public final RecyclerView contentList;
    public final RecyclerView secondaryList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextIconsBinding headerBinding;
    public final FooterBinding footerBinding;
    public final LoyaltyBindingBase bottomBinding;
    public LanguageWords words;
    /** The screen that handles the list's actions (the cart). */
    public Object actionListener;

    static {
        DEFAULT_ID = 0;
    }

    public RefreshListBinding(Object _bindingComponent, View _root
        , EmptyStateView emptyState
        , ConstraintLoadingView loadingView
        , RecyclerView contentList
        , RecyclerView secondaryList
        , SwipeRefreshLayout refreshLayout
        , TextIconsBinding headerBinding
        , FooterBinding footerBinding
        , LoyaltyBindingBase bottomBinding
    ) {
        // 2 is the count of observable local fields passed to the base class.
        super(_bindingComponent, _root, 2);
        this.emptyState = emptyState;
        this.loadingView = loadingView;
        this.contentList = contentList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.bottomBinding = bottomBinding;
    }

    public abstract void setWords(LanguageWords words);

    public static RefreshListBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached, without parent layout
        // parameters, for the caller to place.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.nilecode.adelpharma.R.layout.fragment_cart, null, false);
    }
}
