package app.categories;

import com.elmerio.controller.fragments.main.categories.CategoriesFragment;

/**
 * Injection entry point for the categories tab.
 */
public interface CategoriesCallback {
    void injectCategoriesFragment(CategoriesFragment fragment);
}
