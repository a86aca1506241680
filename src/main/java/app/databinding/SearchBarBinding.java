package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

/**
 * Abstract holder for the results list and search bar view; ZERO is fixed at 0 in the static
 * block.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView resultsList;

  public final SearchBarView searchBarView;

  static {
    ZERO = 0;
  }

  public SearchBarBinding(Object _bindingComponent, View _root, RecyclerView resultsList, SearchBarView searchBarView) {
    super(_bindingComponent, _root, 0);
    this.resultsList = resultsList;
    this.searchBarView = searchBarView;
  }
}
