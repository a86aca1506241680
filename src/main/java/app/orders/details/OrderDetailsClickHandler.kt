/*
 * Click handler that ignores which view was clicked and hands the first entry of the view model's
 * actions2 to handleAction; first() throws if actions2 is empty.
 */
package app.orders.details

import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class OrderDetailsClickHandler (private val fragment: OrderDetailsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        OrderDetailsFragment.handleAction(fragment, (fragment.viewModel as OrderDetailsViewModel).actions2.first())
    }
}
