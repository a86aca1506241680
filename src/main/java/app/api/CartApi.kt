/*
 * Declares the cart endpoints as Retrofit suspend calls: creating a cart, adding, changing and
 * removing items, uploading option images, reading status, and applying or removing coupons. Most
 * cart identifiers are typed Any and reach the URL through their string form, so either a Long or
 * a String id fits. Replies decode into the project's response wrappers, and a non-2xx status
 * surfaces as an exception rather than a value.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.components.order.BaseModel

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    @GET("cart/generate")
    suspend fun generateCart(): ResponseModel<JsonObject>

    /**
     * Shares its path with CartItemApi.quickAddItem but decodes into
     * ResponseModel<OnAddItemToCart>; addCartItem posts to the sibling add path instead.
     */
    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun addItemToCart(
        @Path("cart") cartId: Any,
        @Path("product_id") productId: Long,
        @Body payload: HashMap<String, Any>,
    ): ResponseModel<OnAddItemToCart>

    @PUT("cart/{cart_id}/item/{item_id}")
    suspend fun updateCartItem(
        @Path("cart_id") cartId: Any,
        @Path("item_id") itemId: Long,
        @Body payload: HashMap<String, Any>,
    ): ResponseModel<UpdateCartModel>

    @DELETE("cart/{cart_id}/item/{item_id}")
    suspend fun deleteCartItem(
        @Path("cart_id") cartId: Any,
        @Path("item_id") itemId: Long,
    ): ResponseModel<UpdateCartModel>

    @Multipart
    @POST("cart/{cart}/option-image")
    suspend fun uploadOptionImage(
        @Path("cart") cartId: Any,
        @Part attachments: List<MultipartBody.Part>,
    ): ResponseModel<JsonObject>

    @GET("cart/{cart}")
    suspend fun getCart(@Path("cart") cartId: Any): ResponseListModel<CartModel>

    @GET("cart/{cart_id}/assign")
    suspend fun assignCart(@Path("cart_id") cartId: Any): BaseModel

    /**
     * validateCart is written into the query string as validate_cart=true or validate_cart=false.
     */
    @GET("cart/{cart}/status")
    suspend fun getCartStatus(
        @Path("cart") cartId: Any,
        @Query("validate_cart") validateCart: Boolean,
    ): ResponseModel<CartStatus>

    @POST("cart/{cart_id}/coupon")
    suspend fun applyCoupon(
        @Path("cart_id") cartId: Any,
        @Body body: HashMap<String, String>,
    ): ResponseModel<JsonObject>

    /**
     * Coupon removal is a PUT with no body to the same path that applyCoupon posts its map to.
     */
    @PUT("cart/{cart_id}/coupon")
    suspend fun removeCoupon(@Path("cart_id") cartId: Any): ResponseModel<JsonObject>

    @POST("cart/{cart_id}/item/{product_id}/add")
    suspend fun addCartItem(
        @Path("cart_id") cartId: Any,
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any>,
    ): ResponseModel<OnAddItemToCart>
}
