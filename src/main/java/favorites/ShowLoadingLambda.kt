package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/** Shows the loading indicator of the booking flow. */
class ShowLoadingLambda(
    private val viewModel: FavoritesListViewModel
) : Function0<Unit> {
    override fun invoke() {
        // postValue lets this run off the main thread, and the value is delivered asynchronously.
        viewModel.visibleState.postValue(true)
    }
}
