/*
 * Serves as the payment sheet's payment listener. Given the new order id as any Number, it
 * dismisses that sheet and navigates from the menu fragment to the order details screen, titled
 * with the localized "details" word from the orders page.
 */
package menu3

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import app.ui.widgets.CommonHelpers as NavigationUtils
import util.TextFormat

/** Dismisses the payment sheet and opens the new order's details screen. */
class PaymentOrderNavigator(
    private val bottomSheet: PaymentBottomSheetFragment,
    private val menuFragment: MenuFragment,
) : (Number) -> Unit {
    override fun invoke(orderId: Number) {
        val longValue = orderId.toLong()
        bottomSheet.dismiss()
        NavigationUtils.navigateToOrderDetails(
            menuFragment,
            OrderDetailsFragment.OrderDetailsArgs.newInstance(
                longValue,
                TextFormat.getWord("details", menuFragment.languageWords.pages.orders),
            )
        )
    }
}
