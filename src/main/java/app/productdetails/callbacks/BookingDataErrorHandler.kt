/*
 * Suspending error callback bound to one ProductDetailsViewModel; because invoke is a suspend
 * operator, it can only be called from a coroutine or another suspend function, as handler(error).
 */
package app.productdetails.callbacks

import status.ResponseStatus
import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

class BookingDataErrorHandler(
    private val viewModel: ProductDetailsViewModel
) {

    /**
     * Only the error message is forwarded, as an error ShowMessage event.
     */
    suspend operator fun invoke(error: ApplicationError) {
        val message = error.errorMessage
        viewModel.sendAction(ViewEvent.ShowMessage(message, ResponseStatus.ERROR))
    }
}
