/*
 * Handles a product tap by passing the fragment and product to
 * CommonHelpers.logViewItemAndNavigate.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import app.ui.widgets.CommonHelpers

class ProductClickHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        CommonHelpers.logViewItemAndNavigate(
            fragment,
            product
        )
    }
}
