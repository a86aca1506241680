/*
 * Defines the favorites-specific events the view model sends alongside the generic ViewEvent ones,
 * each carrying the data its observer needs.
 */
package favorites

import app.observers.ViewEvent
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Favorite

sealed class FavoriteAction : ViewEvent() {
    class FavoritesLoaded(val favorites: ArrayList<Favorite>) : FavoriteAction()
    /**
     * Carries only the product id, which FavoriteRemovedLambda supplies after a delete.
     */
    class FavoriteRemoved(val id: Long) : FavoriteAction()
    class RedirectToUrl(val url: String) : FavoriteAction()
    class CartAdded(val response: ResponseModel<OnAddItemToCart>) : FavoriteAction()
}
