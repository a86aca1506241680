/*
 * Reaction listener that mirrors the wishlist state into the product info fragment. Selecting
 * turns the wishlist on and may log an add-to-wishlist event, and deselecting turns it off.
 */
package app.productdetails.async

import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import analytics.AnalyticsEvents
import app.reactions.ReactionListener

class ProductInfoLoadingCallback(
    private val fragment: ProductInfoFragment,
    private val productDetails: ProductDetails
) : ReactionListener {

    override fun onSelected() {
        fragment.toggleWishlist(true)
        // The analytics event is skipped whenever w1_2.p() returns true, but the wishlist toggle
        // happens either way.
        if (!w1_2.p()) {
            AnalyticsEvents.logAddToWishlist(productDetails, fragment.requireContext())
        }
    }
    override fun onDeselected() {
        fragment.toggleWishlist(false)
    }

}
