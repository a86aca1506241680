package app.categorylist;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

/** The view component's injector for SortingView's fields. */
public interface CategoryFooterInjector {
    void injectSortingView(SortingView view);
}
