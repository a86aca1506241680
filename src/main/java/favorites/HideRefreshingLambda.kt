/*
 * Clears loadingState when the delete-from-favorites flow completes, after ShowRefreshingLambda
 * set it to true.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

class HideRefreshingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
