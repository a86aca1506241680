/*
 * Opens brand details from the shopping feed for a brand id given as a string. The id is converted
 * to a Long and wrapped in a Brand, with an empty string as the other bundle argument.
 */
package app.observers2

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Brand

class BrandClickHandler(private val fragment: ShoppingFeedFragment) : Function1<String?, Unit> {
    override fun invoke(brandId: String?) {
        // A null id is ignored. A non-numeric id such as "12a" makes toLong throw
        // NumberFormatException.
        if (brandId != null) {
            CommonHelpers.navigateToBrandDetails(
                fragment, BrandDetailsFragment.BundleFactory.newInstance(
                    "",
                    Brand(brandId.toLong())
                )
            )
        }
    }
}
