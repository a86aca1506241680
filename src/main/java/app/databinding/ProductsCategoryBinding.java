/*
 * Abstract binding for a products-by-category screen. It holds final references to its frame,
 * loader, bottom bar, two lists, empty state, sorting view and refresh layout, plus a words field
 * and an abstract setWords. The views arrive once, by constructor position, and never change after
 * that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class ProductsCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final LinearLayout bottomBar;

    public final RecyclerView categoriesList;

    public final EmptyStateView emptyState;

    public final ConstraintLoadingView loadingView;

    public final FrameLayout rootFrame;

    public final RecyclerView productsList;

    public final SortingView sortingView;
    /**
     * Mutable, and null until something assigns it.
     */
    public LanguageWords mWords;

    public final SwipeRefreshLayout swipeRefresh;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The two RecyclerView arguments sit side by side, productsList before categoriesList.
     * Swapping them still compiles and ties each list to the other's field.
     */
    public ProductsCategoryBinding(Object bindingComponent, View root, FrameLayout rootFrame, ConstraintLoadingView loadingView, LinearLayout bottomBar, RecyclerView productsList, RecyclerView categoriesList, EmptyStateView emptyState, SortingView sortingView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);

        this.rootFrame = rootFrame;
        this.loadingView = loadingView;
        this.bottomBar = bottomBar;
        this.productsList = productsList;
        this.categoriesList = categoriesList;
        this.emptyState = emptyState;
        this.sortingView = sortingView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setWords(LanguageWords languageWords);
}
