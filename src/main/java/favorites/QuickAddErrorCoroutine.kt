/*
 * Reports a failed add-to-cart request as a ShowMessage event, with the same body as the booking
 * and delete error handlers.
 */
package favorites

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/** Shows the error message of the add-to-cart flow. */
class QuickAddErrorCoroutine(
    private val viewModel: FavoritesListViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.message))
    }
}
