/*
 * Posts true to the view model's loadingState; postValue works from any thread.
 */
package app.orders.details

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel

class ShowProgressTask(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
