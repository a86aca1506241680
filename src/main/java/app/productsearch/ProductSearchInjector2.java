package app.productsearch;

import productsearch.LoadMoreView;

/** The view component's injector for LoadMoreView's fields. */
public interface ProductSearchInjector2 {
    void injectLoadMoreView(LoadMoreView view);
}
