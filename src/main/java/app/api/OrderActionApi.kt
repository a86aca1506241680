/*
 * Declares suspend calls that fetch, reorder and cancel an order by its Long id, each returning
 * the reply as an untyped JsonObject.
 */
package app.api

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderActionApi {
    @GET("orders/{order_id}")
    suspend fun getOrderDetails(@Path("order_id") orderId: Long): JsonObject

    @GET("reorder/{order_id}")
    suspend fun reorder(@Path("order_id") orderId: Long): JsonObject

    @POST("orders/cancel/{order_id}")
    suspend fun cancelOrder(@Path("order_id") orderId: Long): JsonObject
}
