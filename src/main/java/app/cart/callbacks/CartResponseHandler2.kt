/*
 * Forwards a received ResponseModel to CartFragment.updateCart for the held fragment, cast to a
 * nullable ResponseModel of UpdateCartModel.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel

class CartResponseHandler2(
    private val cartFragment: CartFragment
) : Function1<ResponseModel<*>, Unit> {

    override fun invoke(response: ResponseModel<*>) {
        CartFragment.updateCart(cartFragment, response as ResponseModel<UpdateCartModel>?)
    }
}
