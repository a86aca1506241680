package app.helpers

import app.prefs.PrefsWriter
import app.repo.ProductsRequests
import app.ui.handlers.ChangeObserver
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.components.ProductDetails

/**
 * Keeps the product details screen and its cached copy in step with the server.
 */
object ProductDetailsNavigator {

    /**
     * Stores the details as shown (with their comments and offers) under "product_details_api<id>",
     * the copy the screen opens with next time. Nothing is stored without a context or an id.
     */
    @JvmStatic
    fun updateProductDetails(fragment: ProductDetailsFragment, details: ProductDetails?) {
        val context = fragment.context ?: return
        val id = details?.id ?: return
        PrefsWriter.saveObject(context, details, "product_details_api$id")
    }

    /** Asks the server again for the product, then for its comments and special offers. */
    @JvmStatic
    fun refresh(fragment: ProductDetailsFragment) {
        ProductsRequests().request(0, fragment.getProductId())
            .observe(fragment.viewLifecycleOwner, ChangeObserver(3, fragment))
        fragment.sendRequests()
    }
}

/**
 * Asks the server for the product's comments (request 2) and special offers (request 10); the
 * results go to the screen's handler (the view model's navigationListener).
 */
fun ProductDetailsFragment.sendRequests() {
    for (request in intArrayOf(2, 10)) {
        ProductsRequests().request(request, getProductId())
            .observe(viewLifecycleOwner, ChangeObserver(3, this))
    }
}
