/*
 * Declares order listing, ratings, push-token registration and storefront reads. Most are suspend
 * calls decoded into ResponseListModel or ResponseModel. sendOneSignalToken is the exception: it
 * returns a raw Call and takes its store, Authorization and AppOS headers as per-call arguments.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.OrderRating
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.order.Order

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * getOrders and getOrdersByStatus use the same orders path and differ only in the extra status
     * query; for example, status done with page 2 requests orders?status=done&page=2.
     */
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): ResponseListModel<Order>

    @GET("orders")
    suspend fun getOrdersByStatus(
        @Query("status") status: String,
        @Query("page") page: Int,
    ): ResponseListModel<Order>

    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): ResponseModel<OrderDetailsRating>

    @GET("rating")
    suspend fun getRatings(): ResponseListModel<OrderRating>

    @POST("rating/store")
    suspend fun rateStore(@Body body: HashMap<String, Any>): ResponseModel<Any>

    @POST("rating/products")
    suspend fun rateProducts(@Body body: HashMap<String, Any>): ResponseModel<Any>

    @POST("rating/shipping")
    suspend fun rateShipping(@Body body: HashMap<String, Any>): ResponseModel<Any>

    /**
     * The three header values apply to this request only. The caller must execute or enqueue the
     * Call, and the ResponseBody comes back unparsed and has to be closed after reading.
     */
    @POST("onesignal")
    fun sendOneSignalToken(
        @Header("store") storeId: String,
        @Header("Authorization") authorization: String,
        @Header("AppOS") platform: String,
        @Body body: HashMap<String, Any>,
    ): Call<ResponseBody>

    /**
     * Items are typed JsonObject and left to the caller to map.
     */
    @GET("component/homepage")
    suspend fun getHomepageComponents(@Query("page") page: Int): ResponseListModel<JsonObject>

    @GET("store/about")
    suspend fun getStoreAboutInfo(): ResponseListModel<SettingAbout>

    @GET("products/categories")
    suspend fun getCategories(): ResponseListModel<StoreCategory>
}
