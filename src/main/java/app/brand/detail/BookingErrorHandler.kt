/*
 * Turns a failed booking flow's ApplicationError into an error-status ShowMessage event, sent
 * through the brand-details view model.
 */
package app.brand.detail

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import app.observers.ViewEvent
import status.ResponseStatus

class BookingErrorHandler(
    private val viewModel: BrandDetailsViewModel
) {
    suspend fun invoke(result: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(result.errorMessage, ResponseStatus.ERROR))
    }
}
