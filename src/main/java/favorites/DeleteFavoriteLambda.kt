/*
 * Starts the delete-from-favorites request for one product and attaches a handler to each stage:
 * the refreshing indicator turns on at start, FavoriteRemoved is sent for each collected value,
 * errors become a message, and the indicator turns off on completion.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

/** Deletes a product from the favorites and reports its removal. */
class DeleteFavoriteLambda(
    private val fragment: FavoritesListFragment
) : Function1<Long, Unit> {
    override fun invoke(productId: Long) {
        // The fragment's view model must be a FavoritesListViewModel, or this cast throws
        // ClassCastException.
        val vm = fragment.viewModel as FavoritesListViewModel
        vm.launchFlow(
            flow = vm.favoritesRepository.postDeleteFromFavorites(productId),
            onStart = ShowRefreshingLambda(vm),
            collector = FavoriteRemovedLambda(vm, productId),
            onError = DeleteErrorCoroutine(vm),
            onComplete = HideRefreshingLambda(vm)
        )
    }
}
