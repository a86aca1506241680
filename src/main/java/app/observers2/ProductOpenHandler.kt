/*
 * Handles opening a product by passing it with the fragment to
 * CommonHelpers.logViewItemAndNavigate.
 */
package app.observers2

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product

class ProductOpenHandler(
    private val fragment: ShoppingFeedFragment
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        CommonHelpers.logViewItemAndNavigate(fragment, product)
    }
}
