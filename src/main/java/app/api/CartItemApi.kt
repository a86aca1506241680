/*
 * Declares two cart calls that return an untyped JsonObject: a multipart image upload keyed by a
 * Long cart id, and a quick-add whose path matches CartApi.addItemToCart.
 */
package app.api

import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CartItemApi {
    @Multipart
    @POST("cart/{cart}/image")
    suspend fun uploadCartImage(
        @Path("cart") cartId: Long,
        @Part attachments: List<MultipartBody.Part>,
    ): JsonObject

    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun quickAddItem(
        @Path("cart") cartId: Any,
        @Path("product_id") productId: Long,
        @Body payload: HashMap<String, Any>,
    ): JsonObject
}
