/*
 * Clears loadingState after the add-to-cart flow, which is the same state HideRefreshingLambda
 * clears.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

class HideQuickAddRefreshingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
