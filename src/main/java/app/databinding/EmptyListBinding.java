/*
 * Declares the base binding for a list screen with a loading view and an empty-state view. The
 * constructor stores the three views, and a subclass implements setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class EmptyListBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_KEY;

    public final EmptyStateView emptyView;
    public final ConstraintLoadingView loading;
    public final RecyclerView list;
    /** The list and the empty view under the names that the brand's products read. */
    public final RecyclerView rvProducts;
    public final EmptyStateView productsEmptyView;
    /**
     * Null until assigned, because the constructor does not set it.
     */
    public LanguageWords words;

    static {
        DEFAULT_KEY = 0;
    }

    public EmptyListBinding(Object object, View view, ConstraintLoadingView constraintLoadingView, EmptyStateView emptyStateView, RecyclerView recyclerView) {
        // Zero observable local fields are tracked.
        super(object, view, 0);
        this.loading = constraintLoadingView;
        this.emptyView = emptyStateView;
        this.list = recyclerView;
        this.rvProducts = recyclerView;
        this.productsEmptyView = emptyStateView;
    }

    public abstract void setWords(LanguageWords languageWords);

}
