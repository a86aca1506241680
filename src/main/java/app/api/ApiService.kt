package app.api

import app.base.BaseRequests

/**
 * The API interfaces for the screens and view models that call the store directly; each call
 * builds a client on the current base URL.
 */
object ApiService {
    @JvmStatic
    fun storeApi(): StoreApi = BaseRequests.create(StoreApi::class.java)

    @JvmStatic
    fun productApi(): ProductDetailsApi = BaseRequests.create(ProductDetailsApi::class.java)
}
