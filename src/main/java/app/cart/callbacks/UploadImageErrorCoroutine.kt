/*
 * Suspending error handler that wraps the ApplicationError's errorMessage in a ShowMessage view
 * event and sends it through the upload view model.
 */
package app.cart.callbacks

import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import app.observers.ViewEvent

class UploadImageErrorCoroutine(
    private val viewModel: UploadImageViewModel
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }
}
