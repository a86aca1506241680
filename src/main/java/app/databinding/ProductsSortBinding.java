/*
 * Abstract binding for a product sorting screen. It keeps final references to its container, empty
 * state, list, sorting view and refresh layout, each set once by constructor position, plus a
 * words field and an abstract setWords.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class ProductsSortBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout container;

    public final EmptyStateView emptyState;

    public final RecyclerView sortList;

    public final SortingView sortingView;
    /**
     * Not final, and null until something assigns it.
     */
    public LanguageWords mWords;

    public final SwipeRefreshLayout swipeRefresh;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProductsSortBinding(Object bindingComponent, View root, ConstraintLayout container, EmptyStateView emptyState, RecyclerView sortList, SortingView sortingView, SwipeRefreshLayout swipeRefresh) {

        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.emptyState = emptyState;
        this.sortList = sortList;
        this.sortingView = sortingView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setWords(LanguageWords languageWords);
}
