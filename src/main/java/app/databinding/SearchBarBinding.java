/*
 * Holds the search bar view and its results list. inflate() produces a plain subclass that finds
 * both views by id instead of through generated binding code. Plain does no binding: it accepts no
 * variables, never reports pending work, and its executeBindings() and invalidateAll() are empty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public abstract class SearchBarBinding extends ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView resultsList;

  public final SearchBarView searchBarView;
  /** The same searchBarView, under the name the click handlers read. */
  public final SearchBarView searchView;

  static {
    ZERO = 0;
  }

  public SearchBarBinding(Object _bindingComponent, View _root, RecyclerView resultsList, SearchBarView searchBarView) {
    super(_bindingComponent, _root, 0);
    this.resultsList = resultsList;
    this.searchBarView = searchBarView;
    this.searchView = searchBarView;
  }

  /**
   * The search bar with its results list (view_search_bar_with_autocomplete); the layout has no
   * variables, so its views are only looked up.
   */
  public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand. So parent may be null only
    // when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(com.nilecode.adelpharma.R.layout.view_search_bar_with_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new Plain(root);
  }

  private static final class Plain extends SearchBarBinding {
    Plain(View root) {
      // The results list is looked up under R.id.rv_products. findViewById returns null if the
      // inflated layout has no view with that id.
      super(null, root, root.findViewById(com.nilecode.adelpharma.R.id.rv_products),
          root.findViewById(com.nilecode.adelpharma.R.id.search_bar_view));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
      return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
      return false;
    }
  }
}
