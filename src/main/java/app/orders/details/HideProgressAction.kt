/*
 * Sets loadingState to false with postValue, so it may run off the main thread.
 */
package app.orders.details

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class HideProgressAction(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
