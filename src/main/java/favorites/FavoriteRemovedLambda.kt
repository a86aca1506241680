/*
 * Sends FavoriteRemoved for a fixed product id each time the delete flow yields a value.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel

class FavoriteRemovedLambda(
    private val viewModel: FavoritesListViewModel,
    private val id: Long
) : Function1<Any?, Unit> {
    /**
     * The emitted value is ignored, and the id comes from the constructor.
     */
    override fun invoke(void: Any?) {
        viewModel.sendAction(FavoriteAction.FavoriteRemoved(id))
    }
}
