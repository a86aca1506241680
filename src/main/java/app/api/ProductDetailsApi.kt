/*
 * Declares product detail, gift, comment-report, search and favorites endpoints in two styles. The
 * non-suspend calls return Deferred, which Retrofit builds only through a registered coroutine
 * call adapter, and callers await the result. The suspend calls return a JsonObject directly.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductDetailsApi {

    @Multipart
    @POST("products/buy-as-gift/image")
    fun uploadBuyAsGiftImage(
        @Part attachments: List<MultipartBody.Part>,
    ): Deferred<ResponseModel<JsonObject>>

    /**
     * Same path as ProductApi.getBuyAsGiftInfo, but as a POST with a JsonObject body.
     */
    @POST("products/{product_id}/buy-as-gift")
    fun buyAsGift(
        @Path("product_id") productId: Long,
        @Body body: JsonObject,
    ): Deferred<JsonObject>

    /**
     * Calls the same endpoint as ProductApi.getProductDetails, but returns a Deferred instead of
     * suspending.
     */
    @GET("products/{product_id}/details")
    fun getProductDetailsInfo(
        @Path("product_id") productId: Long,
    ): Deferred<ResponseModel<ProductDetails>>

    @POST("feedback/{comment_id}/report")
    fun reportComment(
        @Path("comment_id") commentId: Long,
    ): Deferred<ResponseModel<BaseModel>>

    /**
     * sortBy is nullable, and Retrofit drops a null query value, so passing null sends no sort_by
     * parameter at all.
     */
    @GET("products/search")
    fun searchProductList(
        @Query("query") query: String,
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Deferred<ProductsCategory>

    @GET("cart/booking/product/{product_id}")
    suspend fun getBookingInfo(@Path("product_id") productId: Long): JsonObject

    @GET("products/favorites")
    suspend fun getFavorites(): JsonObject

    @DELETE("products/favorites/{product_id}")
    suspend fun removeProductFavorite(@Path("product_id") productId: Long): JsonObject
}
