/*
 * Asks the main activity to run its finish-payment fragment action, passing no extra data.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType

internal class OpenFinishPaymentAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.onFragmentAction(FragmentFunctionType.UserFinishPayment, null)
    }
}
