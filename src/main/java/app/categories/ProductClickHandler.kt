/*
 * Reacts to a product click by handing the product to CommonHelpers.logViewItemAndNavigate, which
 * logs the view and navigates in one call. Null clicks do nothing.
 */
package app.categories

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.components.Product
import app.ui.widgets.CommonHelpers

/**
 * Opens the given product when there is one
 */
class ProductClickHandler(private val fragment: CategoriesFragment) : (Product?) -> Unit {
    override fun invoke(item: Product?) {
        item?.let {
            CommonHelpers.logViewItemAndNavigate(fragment, it)
        }
    }
}
