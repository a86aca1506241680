/*
 * Passes a cart item id to CartFragment.fetchCart as request 6.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

class CartItemIdHandler(
    val fragment: CartFragment
) : Function1<Long, kotlin.Unit> {

    override fun invoke(cartItemId: Long) {
        CartFragment.fetchCart(fragment, 6, cartItemId)
    }
}
