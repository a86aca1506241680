/*
 * Passes a product id and its new selection state to the fragment's toggleWishlistState each time
 * a product toggle changes.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class ProductToggleHandler(
    private val fragment: CommentsAndOffersFragment
) : Function2<Long, Boolean, Unit> {
    override fun invoke(productId: Long, isSelected: Boolean) {
        fragment.toggleWishlistState(productId, isSelected)
    }
}
