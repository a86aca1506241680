/*
 * Opens the product options bottom sheet for a cart product: the product is converted to a product
 * model and passed as JSON in the arguments, and onSuccess is set so the sheet's result reaches
 * CartFragment.updateCart.
 */
package app.cart.callbacks

import android.os.Bundle
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import com.elmerio.model.CartModel
import utils.AppUtils

class ShowProductOptionsAction(
    private val cartFragment: CartFragment
) : Function1<CartModel.CartProduct, Unit> {

    override fun invoke(product: CartModel.CartProduct) {
        val fragment = ProductOptionBottomSheetFragment()
        fragment.onSuccess = CartResponseHandler2(cartFragment)
        val model = product.convertCartModelToProductModel()
        val bundle = Bundle()
        // False tells the sheet it was not opened from product details.
        bundle.putBoolean("is_from_product_details", false)
        bundle.putString("product_model", AppUtils.toJson(model))
        fragment.arguments = bundle
        fragment.show(cartFragment.parentFragmentManager, ProductOptionBottomSheetFragment::class.java.name)
    }
}
