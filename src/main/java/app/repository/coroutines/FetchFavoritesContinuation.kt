/*
 * Fetches favorites through the products service and returns the undecoded JSON response.
 */
package app.repository.coroutines

import com.google.gson.JsonObject

class FetchFavoritesContinuation(private val repository: ProductsRepository) {
    suspend operator fun invoke(): JsonObject {
        return repository.productsService.getFavorites();
    }
}
