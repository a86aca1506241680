/*
 * Delegates a product selection to CommonHelpers.logViewItemAndNavigate with the fragment and the
 * selected product, doing no other work.
 */
package productscategory

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product

class ProductSelectHandler(private val fragment: ProductsCategoryFragment) : ((Product) -> Unit) {

    override fun invoke(product: Product) {

        CommonHelpers.logViewItemAndNavigate(fragment, product)

    }
}
