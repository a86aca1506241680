/*
 * Reports a failed delete-from-favorites request by sending its error message as a ShowMessage
 * event.
 */
package favorites

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/**
 * DeleteFavoriteLambda attaches this as the onError step of the delete flow.
 */
class DeleteErrorCoroutine(
    private val viewModel: FavoritesListViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.sendAction(ViewEvent.ShowMessage(error.message))
    }
}
