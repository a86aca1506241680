/*
 * Suspend callback that passes only an ApplicationError's errorMessage on to the view model,
 * wrapped in a ShowMessage view event.
 */
package app.restaurant

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class DeleteAccountErrorHandler(private val viewModel: MainRestaurantViewModel) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(e: ApplicationError) {
        viewModel.sendAction(action = ViewEvent.ShowMessage(errorMessage = e.errorMessage))
    }
}
