package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/** Shows the refreshing indicator of the add-to-cart flow. */
class ShowQuickAddRefreshingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        // This sets the same flag as ShowRefreshingLambda, so delete and quick add share one
        // indicator.
        viewModel.loadingState.postValue(true)
    }
}
