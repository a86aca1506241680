package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment

class CartNameChangeAction(
    private val cartFragment: CartFragment
) : Function1<String, Unit> {

    override fun invoke(couponName: String) {
        val viewModel = cartFragment.viewModel as CardViewModel
        viewModel.coupon = viewModel.coupon.copy(name = couponName)
        val name = viewModel.coupon.name
        // The name is stored on the view model's coupon first, and a null name is sent as an
        // empty string.
        CartFragment.fetchCart(cartFragment, 11, coupon = name ?: "")
    }
}
