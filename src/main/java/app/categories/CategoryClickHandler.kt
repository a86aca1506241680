/*
 * Turns a category click into navigation to its sub categories, passing the category's id and
 * name, both null when no category is given, along with the request held by the fragment's
 * category adapter.
 */
package app.categories

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.StoreCategory
import app.ui.widgets.navigateToSubCategories
import app.utils.getCategoryId

/**
 * Opens the sub categories of the given category
 */
class CategoryClickHandler(private val fragment: CategoriesFragment) : (StoreCategory?) -> Unit {
    override fun invoke(category: StoreCategory?) {
        fragment.navigateToSubCategories(
            categoryId = category?.getCategoryId(),
            categoryName = category?.name,
            request = fragment.categoryAdapter.request
        )
    }
}
