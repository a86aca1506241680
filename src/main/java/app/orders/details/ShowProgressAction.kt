/*
 * Sets loadingState to true with postValue, so it may run off the main thread.
 */
package app.orders.details

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class ShowProgressAction(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
