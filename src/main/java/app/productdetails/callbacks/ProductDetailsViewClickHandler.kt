/*
 * Click listener that ignores the clicked view and calls the fragment's handleAddToCart with false
 * on every click.
 */
package app.productdetails.callbacks

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment

class ProductDetailsViewClickHandler(
    private val fragment: ProductDetailsFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.handleAddToCart(false)
    }
}
