package app.productdetails.async

import app.prefs.CartStorage
import app.productdetails.callbacks.AddToCartObserver
import app.repo.CartRequests
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The add button of a special offer's or a related product's card: one of that product goes into
 * the current cart (request 3), and the details screen's AddToCartObserver counts it and shows the
 * server's message. btnSection names the card's list.
 */
class OfferAddToCartHandler(
    private val fragment: CommentsAndOffersFragment
) : (Long, String) -> Unit {
    override fun invoke(productId: Long, btnSection: String) {
        val context = fragment.context ?: return
        val details = fragment.parentFragment as? ProductDetailsFragment ?: return
        val cartId = CartStorage.getCart(context)?.cartId ?: 0L
        CartRequests().updateCart(3, cartId, productId, 1).observe(
            fragment.viewLifecycleOwner,
            AddToCartObserver(context as ViewComponentManager.FragmentContextWrapper, details, false)
        )
    }
}
