/*
 * Declares the catalogue endpoints: paged product listings, favorites, comments, offers, size
 * guides, details, gift and stock-notify requests, and brands. All are suspend calls, so a non-2xx
 * status throws rather than returning a value. The five listing calls share the sort_by, page and
 * per_page query trio and decode straight into ProductsCategory rather than a response wrapper.
 * The tag lookup decodes into ProductsCategory too.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.order.SendCommentResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Query parameters follow declaration order; for example, sort price, page 2 and perPage 20
     * request products/most-sales?sort_by=price&page=2&per_page=20.
     */
    @GET("products/most-sales")
    suspend fun getMostSoldProducts(
        @Query("sort_by") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ProductsCategory

    @GET("products/latest")
    suspend fun getLatestProducts(
        @Query("sort_by") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ProductsCategory

    @GET("products/offers")
    suspend fun getOffers(
        @Query("sort_by") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ProductsCategory

    /**
     * categoryId is a String path segment and is URL-encoded, so a slash inside it becomes %2F and
     * cannot add path levels.
     */
    @GET("products/category/{category_id}")
    suspend fun getProductsByCategory(
        @Path("category_id") categoryId: String,
        @Query("sort_by") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ProductsCategory

    @GET("products/search")
    suspend fun searchProducts(
        @Query("query") query: String,
        @Query("sort_by") sort: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ProductsCategory

    /**
     * Favorites are toggled by POST and DELETE on one path, and the Void type argument means no
     * typed payload is expected back.
     */
    @POST("products/favorites/{product_id}")
    suspend fun addFavorite(@Path("product_id") productId: Long): ResponseModel<Void>

    @DELETE("products/favorites/{product_id}")
    suspend fun removeFavorite(@Path("product_id") productId: Long): ResponseModel<Void>

    @GET("products/maybe-you-like/{product_id}")
    suspend fun getSimilarProducts(@Path("product_id") productId: Long): ResponseListModel<Product>

    @GET("products/{product_id}/comments")
    suspend fun getProductCommentList(
        @Path("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ResponseListModel<Comment>

    @GET("products/{product_id}/specialoffer")
    suspend fun getSpecialOffers(@Path("product_id") productId: Long): ResponseListModel<SpecialOffer>

    @GET("products/{product_id}/size-guides")
    suspend fun getSizeGuides(@Path("product_id") productId: Long): ResponseListModel<SizeGuides>

    @POST("products/{product_id}/comments")
    suspend fun addProductComment(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, String>,
    ): ResponseModel<SendCommentResponse>

    @GET("products/{product_id}/details")
    suspend fun getProductDetails(@Path("product_id") productId: Long): ResponseModel<ProductDetails>

    /**
     * Posts to the same decode-id path as StoreApi.decodeId, but wraps the reply in
     * ResponseModel<JsonObject>.
     */
    @POST("decode-id")
    suspend fun decodeProductId(@Body body: HashMap<String, String>): ResponseModel<JsonObject>

    @POST("checkout/quick-checkout")
    suspend fun quickCheckout(@Body body: HashMap<String, Any>): ResponseModel<Any>

    /**
     * ProductDetailsApi.buyAsGift posts a JsonObject body to this same path, whereas this GET
     * sends none.
     */
    @GET("products/{product_id}/buy-as-gift")
    suspend fun getBuyAsGiftInfo(@Path("product_id") productId: Long): ResponseModel<JsonObject>

    @POST("products/{product_id}/availability-notify")
    suspend fun notifyAvailability(
        @Path("product_id") productId: Long,
        @Body body: HashMap<String, Any>,
    ): ResponseModel<Void>

    @GET("products/tags/{tag_id}")
    suspend fun getProductTagItems(@Path("tag_id") tagId: Long): ProductsCategory

    /**
     * Uses the same brands path as StoreApi.getBrands, which also sends a keyword query; this call
     * sends only paging.
     */
    @GET("brands")
    suspend fun getBrandList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ResponseListModel<Brand>

    /**
     * brandId is a String, and the reply decodes into BrandDetailsResponse rather than a response
     * wrapper.
     */
    @GET("brands/{brand_id}")
    suspend fun getBrandDetails(
        @Path("brand_id") brandId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): BrandDetailsResponse
}
