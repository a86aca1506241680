package app.repository.coroutines

import app.api.CartItemApi
import app.domain.BaseRepository

/**
 * Holds cartService so cart continuations can reach it; nothing else is kept here.
 */
class CartRepository(val cartService: CartItemApi) : BaseRepository(){

}
