package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentDismissAltHandler(private val fragment: PaymentBottomSheetFragment, private val activity: MainRestaurantActivity) : (Long) -> Unit {

    override fun invoke(id: Long) {
        // Same behavior as PaymentDismissHandler: fragment.dismiss() runs first, then the order details
        // for id open.
        fragment.dismiss()
        activity.navigateToOrderDetails(id)
    }
}
