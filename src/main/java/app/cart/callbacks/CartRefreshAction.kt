/*
 * Reloads the cart by calling CartFragment.fetchCart with request 4.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

class CartRefreshAction(
    val fragment: CartFragment
) : Function0<kotlin.Unit> {

    override fun invoke() {
        CartFragment.fetchCart(fragment, 4)
    }
}
