/*
 * Option-sheet callback that passes the chosen action to the fragment's handleAction and then
 * dismisses the sheet, so the action is handled before the sheet closes.
 */
package app.orders.details

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment

class ActionSelectedHandler(private val fragment: OrderDetailsFragment, private val sheet: OrderOptionsBottomSheetFragment) : (ActionOrderDetails) -> Unit {
    override fun invoke(action: ActionOrderDetails) {
        OrderDetailsFragment.handleAction(fragment, action)
        sheet.dismiss()
    }
}
