/*
 * Starts the cancel request for the fragment's current order through the view model's flow
 * launcher, with progress, message and error handlers that all report to that same view model.
 */
package app.orders.details

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.repository.coroutines.BaseToFlowContinuation
import app.repository.coroutines.CancelOrderContinuation
import kotlinx.coroutines.flow.flow

class LoadOrderDetailsAction(private val fragment: OrderDetailsFragment) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the fragment holds a different view model type.
        val viewModel = fragment.viewModel as OrderDetailsViewModel
        val orderId = fragment.orderId
        val repository = viewModel.repository
        // Sends the cancel request for this order as a flow and reports progress, messages and errors to the view model.
        val cancelRequest = CancelOrderContinuation(repository, orderId)
        val requestFlow = BaseToFlowContinuation(cancelRequest::invoke, repository)
        // The flow builder is cold, so the request runs only when launchFlow collects this flow.
        viewModel.launchFlow(
            flow { requestFlow(this) },
            ShowProgressTask(viewModel),
            ShowMessageHandler(viewModel),
            CancelOrderErrorHandler(viewModel),
            HideProgressTask(viewModel)
        )
    }
}
