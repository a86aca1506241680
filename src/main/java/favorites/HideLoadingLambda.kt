/*
 * Hides the booking-flow indicator by posting false to visibleState, which undoes
 * ShowLoadingLambda.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

class HideLoadingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.visibleState.postValue(false)
    }
}
