/*
 * Relays a failed request's error message to the products category view model as a ShowMessage
 * event, as a suspending function value that must be called from a coroutine.
 */
package productscategory

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

// Error callback of the booking data request
class BookingDataErrorHandler(private val viewModel: ProductsCategoryViewModel) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }
}
