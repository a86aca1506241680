/*
 * Handles a product click by running the product's conversion to details, then logging a view and
 * navigating through CommonHelpers, in that order.
 */
package app.observers2

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductClickHandler(
    private val fragment: ShoppingFeedFragment
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        product.convertProductModelToProductDetails()
        CommonHelpers.logViewItemAndNavigate(fragment, product)
    }
}
