/*
 * Turns an ApplicationError into a ShowMessage view event on the shopping feed view model. Because
 * invoke is a suspend function, it must be called from a coroutine.
 */
package app.observers2

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class BookingErrorHandler(private val viewModel: ShoppingFeedViewModel) {
    suspend operator fun invoke(error: ApplicationError) {
        // The message goes out as a view event.
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }
}
