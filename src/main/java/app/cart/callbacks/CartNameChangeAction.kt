package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment

class CartNameChangeAction(
    private val cartFragment: CartFragment
) : Function1<String, Unit> {

    override fun invoke(couponName: String) {
        (cartFragment.viewModel as CardViewModel).request.name = couponName
        val name = (cartFragment.viewModel as CardViewModel).request.name
        // The name is stored on the view model's request first, and a null name is sent as an
        // empty string.
        cartFragment.sendRequest(11, name = name ?: "")
    }
}
