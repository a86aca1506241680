/*
 * Holds typed references to a product info cell: a paged list with its indicator, several texts, a
 * nested header binding, a web view and its container. It also inflates the cell layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

public abstract class PagerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView firstText;
    public final ElmerioTextView secondText;
    /**
     * This is a nested binding for an included layout, not a view, and its own views are reached
     * through it.
     */
    public final PromotionBadgeBinding headerView;
    public final ElmerioWebVuw webView;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Ten view arguments come in a fixed order, several of the same type, so a swapped pair
     * compiles and binds the wrong view.
     */
    public PagerBinding(Object _bindingComponent, View _root
        , PagerIndicator pagerIndicator
        , RecyclerView recyclerView
        , View divider
        , ElmerioTextView titleText
        , ElmerioTextView subtitleText
        , ElmerioTextView firstText
        , ElmerioTextView secondText
        , PromotionBadgeBinding headerView
        , ElmerioWebVuw webView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.headerView = headerView;
        this.webView = webView;
        this.rootLayout = rootLayout;
    }

    // The product info cell reads the views under the names of their layout ids.
    public ElmerioTextView getTvPreviousPrice() {
        return titleText;
    }

    /**
     * Each getter returns the same instance as its public field, so a change made through either
     * name reaches one view.
     */
    public ElmerioTextView getTvShowMore() {
        return secondText;
    }

    public View getShadowView() {
        return divider;
    }

    public ConstraintLayout getWebViewContainer() {
        return rootLayout;
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return is cast to this type, so the product info cell layout must generate a
        // subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_resturant_product_info, parent, attachToParent);
    }
}
