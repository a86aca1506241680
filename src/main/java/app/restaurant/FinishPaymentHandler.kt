/*
 * No-argument callback that reports UserFinishPayment to the activity's onFragmentAction, with
 * null as the second argument.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.enums.FragmentFunctionType

class FinishPaymentHandler(private val activity: MainRestaurantActivity) : () -> Unit {

    override fun invoke() {
        activity.onFragmentAction(FragmentFunctionType.UserFinishPayment, null)
    }
}
