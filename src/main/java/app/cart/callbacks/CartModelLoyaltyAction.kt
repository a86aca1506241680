/*
 * Callback that rebinds the cart fragment with the CartModel it receives and then dismisses the
 * loyalty program sheet it was built with.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.CartModel

class CartModelLoyaltyAction(
    private val cartFragment: CartFragment,
    private val loyaltySheet: LoyaltyProgramBottomSheetFragment
) : Function1<CartModel, Unit> {

    override fun invoke(model: CartModel) {
        cartFragment.bindCart(model)
        loyaltySheet.dismiss()
    }
}
