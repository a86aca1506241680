package app.productsearch;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

/** The view component's injector for SearchBarView's fields. */
public interface ProductSearchCallback {
    void injectSearchBarView(SearchBarView view);
}
