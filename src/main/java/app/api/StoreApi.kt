/*
 * Declares storefront endpoints for brands, ads, pages and their comments, loyalty points,
 * notifications, the app schema, translations and customer language. Most return Deferred and so
 * depend on a coroutine call adapter in the Retrofit setup. getPaymentMethods,
 * getComponentClassifications and decodeId are suspend calls that return an untyped JsonObject.
 * Several paths repeat ones declared in the other API interfaces, with a different return style.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.model.components.order.SendCommentResponse

import kotlinx.coroutines.Deferred

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {

    /**
     * Unlike ProductApi.getBrandList, this call adds a keyword query; keyword is non-null, so the
     * parameter is always present in the URL.
     */
    @GET("brands")
    fun getBrands(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Deferred<ResponseListModel<Brand>>

    @GET("advertisements")
    fun getAdvertisements(): Deferred<ResponseListModel<AdModel>>

    @GET("store/about")
    fun getStoreAbout(): Deferred<ResponseListModel<SettingAbout>>

    @GET("loyalty-system/program")
    fun getLoyaltyProgram(): Deferred<ResponseModel<LoyaltyProgram>>

    @GET("store/pages/{page_id}")
    fun getPage(@Path("page_id") pageId: String): Deferred<ResponseModel<Page>>

    @GET("store/pages/{page_id}/comments")
    fun getStoreComments(
        @Path("page_id") pageId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Deferred<ResponseListModel<Comment>>

    /**
     * The initial exchange uses POST and updateExchangeLoyaltyPoints uses PUT on the same path,
     * each sending its JsonObject through the converter as the body.
     */
    @POST("cart/{cart_id}/exchange_loyalty_point")
    fun exchangeLoyaltyPoints(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject,
    ): Deferred<ResponseModel<JsonObject>>

    @PUT("cart/{cart_id}/exchange_loyalty_point")
    fun updateExchangeLoyaltyPoints(
        @Path("cart_id") cartId: Long,
        @Body body: JsonObject,
    ): Deferred<ResponseModel<JsonObject>>

    @GET("notifications")
    fun getNotifications(
        @Query("page") page: Int,
    ): Deferred<ResponseListModel<Notification>>

    @GET("mobile-app/schema")
    fun getAppSchema(): Deferred<ResponseModel<SchemaModel>>

    @GET("payment/methods")
    suspend fun getPaymentMethods(): JsonObject

    @GET("component/classifications")
    suspend fun getComponentClassifications(): JsonObject

    @POST("decode-id")
    suspend fun decodeId(@Body data: HashMap<String, String>): JsonObject

    /**
     * The lang value is placed before the .json suffix and URL-encoded; for example, en requests
     * translations/en.json.
     */
    @GET("translations/{lang}.json")
    fun getTranslations(@Path("lang") filename: String): Deferred<LanguageWords>

    @POST("store/pages/{page_id}/comments")
    fun sendPageComment(
        @Path("page_id") pageId: String,
        @Body body: HashMap<String, String>,
    ): Deferred<ResponseModel<SendCommentResponse>>

    /**
     * The notification id travels as the id query parameter of a POST with an empty body; for
     * example, id 7 requests notifications?id=7.
     */
    @POST("notifications")
    fun markNotificationRead(@Query("id") notificationId: String): Deferred<ResponseModel<Notification>>

    /**
     * Uses the same comments path and paging as ProductApi.getProductCommentList, but returns a
     * Deferred instead.
     */
    @GET("products/{product_id}/comments")
    fun getProductComments(
        @Path("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Deferred<ResponseListModel<Comment>>

    @PATCH("customers/languages/{lang}")
    fun updateCustomerLanguage(@Path("lang") language: String): Deferred<JsonObject>
}
