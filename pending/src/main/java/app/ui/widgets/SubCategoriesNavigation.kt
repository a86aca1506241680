package app.ui.widgets

import androidx.fragment.app.Fragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

/**
 * Opens the products list of a third-level category: its id, its name as the title and
 * [request], the sort the list opens with (null keeps the server's order).
 */
fun Fragment.navigateToSubCategories(categoryId: String?, categoryName: String?, request: String?) =
    CommonHelpers.navigateToProductsCategory(
        this,
        ProductsCategoryFragment.newBundle(categoryId = categoryId, categoryName = categoryName, sortBy = request)
    )
