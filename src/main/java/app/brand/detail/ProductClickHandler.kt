/*
 * Handles a tap on a product cell by passing the fragment and that product to
 * CommonHelpers.logViewItemAndNavigate.
 */
package app.brand.detail

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product
import app.ui.widgets.CommonHelpers

class ProductClickHandler(
    private val fragment: BrandDetailsFragment
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        CommonHelpers.logViewItemAndNavigate(fragment, product)
    }
}
