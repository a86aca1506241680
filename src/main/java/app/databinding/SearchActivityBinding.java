/*
 * Abstract base for a search screen that holds an icons view, an empty-state view, a search input,
 * a result list and a swipe-refresh layout. It declares setters for the language words and the
 * search view model, which concrete subclasses implement together with the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;

public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * Assigned in a static block instead of at the declaration, so it is not a compile-time constant
   * and other classes read it at run time instead of copying the value.
   */
  public static final int NONE;

  public final EmptyStateView emptyState;

  public final ElmerioIcons icons;

  public final RecyclerView recyclerView;

  public final ElmerioEditText searchInput;

  public final SwipeRefreshLayout swipeRefresh;

  public LanguageWords mLanguageWords;

  public SearchViewModel mViewModel;

  static {
    NONE = 0;
  }

  public SearchActivityBinding(Object _bindingComponent, View _root,
      ElmerioIcons icons, EmptyStateView emptyState, ElmerioEditText searchInput,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // Reserves one local observed-field slot, in which subclasses can register an observable.
    super(_bindingComponent, _root, 1);
    this.icons = icons;
    this.emptyState = emptyState;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setLanguageWords(LanguageWords languageWords);

  public abstract void setViewModel(SearchViewModel viewModel);
}
