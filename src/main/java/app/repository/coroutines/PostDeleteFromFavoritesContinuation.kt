/*
 * Calls the products service to remove one product, identified by productId, from favorites.
 */
package app.repository.coroutines

class PostDeleteFromFavoritesContinuation(private val repository : ProductsRepository, private val productId : Long){
    suspend operator fun invoke() = repository.productsService.removeProductFavorite(productId)
}
