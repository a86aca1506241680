package app.productsearch;

import productsearch.SearchResultView;

/** The view component's injector for SearchResultView's fields. */
public interface ProductSearchInjector {
    void injectSearchResultView(SearchResultView view);
}
