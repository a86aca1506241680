/*
 * Exposes product operations as cold flows: each builds a continuation bound to this repository
 * and hands its invoke or collect to flow, so the service call only happens when the flow is
 * collected.
 */
package app.repository.coroutines

import app.api.ProductDetailsApi
import app.domain.BaseRepository
import kotlinx.coroutines.flow.flow

class ProductsRepository(val productsService: ProductDetailsApi) : BaseRepository() {
    fun postDeleteFromFavorites(productId :Long) = flow(
        ResponseModelFlowCollector(PostDeleteFromFavoritesContinuation(this, productId)::invoke, this)::collect
    )

    fun getBookingData(productId: Long) = flow(
        ResponseModelFlowCollector(BookingDataContinuation(this, productId)::invoke, this)::collect
    )

    fun getFavoritesFlow() = flow(FavoritesToFlowContinuation(FetchFavoritesContinuation(this)::invoke, this)::invoke)
}
