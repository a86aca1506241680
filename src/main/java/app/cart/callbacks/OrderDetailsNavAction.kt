/*
 * Given an order id, dismisses the payment sheet first and then navigates from the cart fragment
 * to order details, passing the id and the text AppUtils.lookup returns for the "details" key in
 * the orders page words.
 */
package app.cart.callbacks

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import app.ui.widgets.CommonHelpers
import utils.AppUtils

class OrderDetailsNavAction(
    private val paymentSheet: PaymentBottomSheetFragment,
    private val cartFragment: CartFragment
) : Function1<Long, Unit> {

    override fun invoke(orderId: Long) {
        paymentSheet.dismiss()
        CommonHelpers.navigateToOrderDetails(
            cartFragment,
            OrderDetailsFragment.OrderDetailsArgs.newInstance(
                orderId,
                AppUtils.lookup("details", cartFragment.languageWords.pages.orders)
            )
        )
    }
}
