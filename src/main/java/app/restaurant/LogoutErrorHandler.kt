/*
 * Suspend callback that turns an ApplicationError into a ShowMessage view event carrying its
 * errorMessage, sent through the view model.
 */
package app.restaurant

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class LogoutErrorHandler(private val viewModel: MainRestaurantViewModel) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(e: ApplicationError) {
        viewModel.sendAction(action = ViewEvent.ShowMessage(errorMessage = e.errorMessage))
    }
}
