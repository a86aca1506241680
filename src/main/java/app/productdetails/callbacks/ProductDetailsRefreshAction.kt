/*
 * No-argument callback that, each time it runs, asks ProductDetailsNavigator to refresh the bound
 * product details fragment.
 */
package app.productdetails.callbacks

import app.helpers.ProductDetailsNavigator
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class ProductDetailsRefreshAction(
    private val fragment: ProductDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        ProductDetailsNavigator.refresh(fragment)
    }
}
