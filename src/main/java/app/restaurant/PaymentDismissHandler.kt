package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class PaymentDismissHandler(private val fragment: PaymentBottomSheetFragment, private val activity: MainRestaurantActivity) : (Long) -> Unit {

    override fun invoke(id: Long) {
        // fragment.dismiss() runs first, then the activity opens the order details for id.
        fragment.dismiss()
        activity.navigateToOrderDetails(id)
    }
}
