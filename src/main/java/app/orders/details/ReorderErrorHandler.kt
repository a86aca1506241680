/*
 * Suspending error handler that turns an ApplicationError into a generic ViewEvent.ShowMessage and
 * sends it through the view model.
 */
package app.orders.details

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import app.observers.ViewEvent

class ReorderErrorHandler(private val viewModel: OrderDetailsViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }
}
