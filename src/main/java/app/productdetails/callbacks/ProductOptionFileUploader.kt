/*
 * Suspending task that passes the chosen file through k_2.a and uploads the returned file into the
 * bottom sheet's cart as a cart update. A MultiCallback observes the result on the sheet's view
 * lifecycle.
 */
package app.productdetails.callbacks

import android.content.Context
import app.observers.MultiCallback
import app.repo.CartRequests
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ProductOptionFileUploader(
    private val context: Context,
    private val file: File,
    private val fragment: ProductOptionBottomSheetFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val compressedFile = com.google.gson.internal.k_2.a(context, file)
        val cartRequests = CartRequests()
        // The image goes to the current cart.
        val cartId = fragment.cartId
        // The cart and option ids are read from the sheet each time invoke runs, so they reflect
        // its state at that moment.
        val optionId = fragment.optionId
        // The image name sent is the returned file's name, not the original file's.
        val name = compressedFile.name

        cartRequests.updateCart(
            9,
            cartId,
            optionId = optionId,
            imageName = name,
            file = compressedFile
        ).observe(
            fragment.viewLifecycleOwner,
            MultiCallback(4, fragment)
        )
    }
}
