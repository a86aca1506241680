package app.payment

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

/** Hands the id of the order the checkout page placed to the sheet's payment listener. */
class OrderPlacedRunnable(private val fragment: PaymentBottomSheetFragment, private val orderId: Long) : Runnable {
    override fun run() {
        fragment.paymentListener?.invoke(orderId)
    }
}
