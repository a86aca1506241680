/*
 * Declares one non-suspend shipping assignment call; Retrofit can build its Deferred result only
 * through a registered coroutine call adapter.
 */
package app.api

import com.google.gson.JsonObject

import kotlinx.coroutines.Deferred

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CartShippingApi {
    @POST("cart/{cart}/assign-shipping")
    fun assignCartShipping(
        @Path("cart") cartId: Long,
        @Body body: HashMap<String, Any>,
    ): Deferred<JsonObject>
}
