/*
 * Returns a cold flow that, once collected, calls quickAddItem through QuickAddToCartContinuation
 * and parses its JSON into ResponseModel<OnAddItemToCart>.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow
import app.api.CartItemApi
import app.domain.BaseRepository

class CartRepository(val cartService: CartItemApi) : BaseRepository(){
    fun AddSingleItemInWishList(cartId: Any, productId: Long, options: HashMap<String, Any>) =
        flow(AddItemToCartFlowContinuation(QuickAddToCartContinuation(this, cartId, productId, options)::invoke, this)::invoke)

}
