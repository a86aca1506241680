/*
 * Suspending error handler that shows an ApplicationError's message by sending a generic
 * ViewEvent.ShowMessage through the view model's sendAction.
 */
package app.orders.details

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.observers.ViewEvent

class CancelOrderErrorHandler(private val viewModel: OrderDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }
}
