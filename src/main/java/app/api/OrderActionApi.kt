package app.api

import com.google.gson.j_2

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderActionApi {
    @GET("orders/{order_id}")
    suspend fun getOrderDetails(@Path("order_id") orderId: Long): j_2

    /**
     * Reordering uses GET, while cancelOrder below uses POST.
     */
    @GET("reorder/{order_id}")
    suspend fun reorder(@Path("order_id") orderId: Long): j_2

    @POST("orders/cancel/{order_id}")
    suspend fun cancelOrder(@Path("order_id") orderId: Long): j_2
}
