/*
 * Turns a failed booking-data request into a ShowMessage event on the favorites view model.
 */
package favorites

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/** Shows the error message of the booking flow. */
class BookingErrorCoroutine(
    private val viewModel: FavoritesListViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        // Passes error.message through unchanged, so the user sees whatever text the error
        // carries.
        viewModel.sendAction(ViewEvent.ShowMessage(error.message))
    }
}
