/*
 * Forwards an item's edited note, quantity and options to the cart fragment as request 5.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment

class ApplyCartOptionsCallback(
    val fragment: CartFragment
) : Function4<Long, String?, Int, ArrayList<*>?, kotlin.Unit> {

    override fun invoke(
        itemId: Long,
        note: String?,
        quantity: Int,
        selectedOptions: ArrayList<*>?
    ) {
        // A null note becomes an empty string and null options become an empty list.
        CartFragment.fetchCart(fragment, 5, itemId, note ?: "", quantity, selectedOptions ?: arrayListOf<Any>())
    }
}
