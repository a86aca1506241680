/*
 * Raises loadingState when the delete-from-favorites flow starts, and HideRefreshingLambda lowers
 * it on completion.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

class ShowRefreshingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
