/*
 * Declares the abstract binding for a categories screen. It holds final references to the layout's
 * views, each handed in once through the constructor, and a mutable words model that
 * CategoriesBindingImpl sets through setWords and renders. The subclass finds the views, passes
 * them up in constructor order and handles all rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class CategoriesBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final RecyclerView contentList;

    public final RecyclerView customCategoriesList;

    public final ConstraintLayout customCategoriesContainer;
    /**
     * Not final and null until setWords runs; the subclass's bind step accepts a null value.
     */
    public LanguageWords mWords;

    public final RecyclerView categoriesList;

    public final EmptyStateView emptyState;

    public final Guideline guideline;

    public final CustomSearchView searchView;

    public final ConstraintLayout searchContainer;

    public final SwipeRefreshLayout swipeRefresh;

    public final TabLayout topMenuTabs;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Views are matched to fields by argument position. Three RecyclerView arguments and two
     * ConstraintLayouts are spread through the list, so putting one in the wrong slot still
     * compiles.
     */
    public CategoriesBinding(Object bindingComponent, View root, ConstraintLayout customCategoriesContainer, EmptyStateView emptyState,
                             Guideline guideline, ConstraintLayout searchContainer, RecyclerView categoriesList, RecyclerView customCategoriesList, CustomSearchView searchView,
                             RecyclerView contentList, SwipeRefreshLayout swipeRefresh, TabLayout topMenuTabs) {

        // The 0 local field count tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.customCategoriesContainer = customCategoriesContainer;
        this.emptyState = emptyState;
        this.guideline = guideline;
        this.searchContainer = searchContainer;
        this.categoriesList = categoriesList;
        this.customCategoriesList = customCategoriesList;
        this.searchView = searchView;
        this.contentList = contentList;
        this.swipeRefresh = swipeRefresh;
        this.topMenuTabs = topMenuTabs;
    }

    /**
     * The implementation stores the model, marks a dirty bit and requests a rebind instead of
     * updating views directly.
     */
    public abstract void setWords(LanguageWords languageWords);
}
