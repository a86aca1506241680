/*
 * Takes a numeric order id, closes the payment bottom sheet, then opens that order's details in
 * the main activity.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

internal class PaymentMethodSelectedAction(
    private val paymentFragment: PaymentBottomSheetFragment,
    private val activity: MainActivity
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any numeric type is accepted, so an Int 42 becomes 42L; a non-number throws
        // ClassCastException.
        val orderId = (value as Number).toLong()
        paymentFragment.dismiss()
        activity.openOrderDetails(orderId)
    }
}
