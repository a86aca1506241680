/*
 * Receives the add-to-cart response and sends it to the view model as a typed CartAdded action.
 */
package favorites

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel

/** Emits CartAdded with the add-to-cart response. */
class CartAddedLambda(
    private val viewModel: FavoritesListViewModel
) : Function1<ResponseModel<*>, Unit> {
    override fun invoke(data: ResponseModel<*>) {
        // Type erasure means this cast is not checked, so a response with another payload type
        // gets through here and fails only where its data is read.
        @Suppress("UNCHECKED_CAST")
        viewModel.sendAction(FavoriteAction.CartAdded(data as ResponseModel<OnAddItemToCart>))
    }
}
