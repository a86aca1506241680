/*
 * Uploads a prepared copy of a file as a cart update for the product in the details sheet, then
 * watches the upload result. The stored cart supplies the cart id and the fragment supplies the
 * product and option ids. The UploadObserver is bound to the fragment's view lifecycle.
 */
package menu3

import android.content.Context
import app.cart.callbacks.UploadObserver
import com.google.gson.internal.k_2
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment
import com.elmerio.model.components.order.GenerateCart
import java.io.File
import app.prefs.CartStorage
import app.repo.CartRequests

/**
 * Prepares the picked file, uploads it against the current cart and observes the result.
 */
suspend fun RestaurantProductDetailsSheetFragment.exportCart(context: Context, file: File) {
    // The helper's result is cast to File, and a non-File result throws ClassCastException. Its
    // name is sent as imageName, so the name always matches the uploaded file.
    val copyImage = k_2.a(context, file) as File
    val cartRequests = CartRequests()
    val storage = CartStorage
    // requireContext throws if the fragment is detached, but a null cart is allowed.
    val cart: GenerateCart? = storage.getCart(requireContext())
    // When getCart returns null, cartId 0L is sent instead.
    cartRequests.updateCart(
        9,
        cart?.cartId ?: 0L,
        itemId = productId,
        optionId = selectedOptionId,
        imageName = copyImage.name,
        file = copyImage
    )
        .observe(
            viewLifecycleOwner,
            UploadObserver(this, 1)
        )
}
