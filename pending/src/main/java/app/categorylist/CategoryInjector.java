package app.categorylist;

import com.elmerio.controller.fragments.main.categories.views.CustomSearchView;

/** The view component's injector for CustomSearchView's fields. */
public interface CategoryInjector {
    void injectCustomSearchView(CustomSearchView view);
}
