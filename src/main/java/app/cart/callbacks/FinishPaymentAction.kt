/*
 * Runs after payment: it notifies the fragment's host callback with UserFinishPayment, empties the
 * cart items on the view model, then rebinds the fragment so the emptied cart shows.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.enums.FragmentFunctionType

class FinishPaymentAction(
    private val cartFragment: CartFragment
) : Function0<Unit> {

    override fun invoke() {
        cartFragment.callback?.onFragmentAction(FragmentFunctionType.UserFinishPayment, null)
        (cartFragment.viewModel as CardViewModel).cart?.items?.clear()
        cartFragment.bindCart((cartFragment.viewModel as CardViewModel).cart)
    }
}
