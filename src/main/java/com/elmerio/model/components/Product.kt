package com.elmerio.model.components

import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Promotion
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A product as lists show it (home sections, categories, search, brands). A booking product has
 * type "booking". startingPrice is set when the price depends on the chosen options. images are
 * what the details' slider shows when the product is opened from a list.
 */
open class Product(
    val id: Long? = null,
    val name: String? = null,
    val sku: String? = null,
    val type: String? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val images: ArrayList<ProductDetails.Image>? = null,
    val calories: Double? = null,
    @SerializedName("regular_price") val regularPrice: Price? = null,
    @SerializedName("sale_price") val salePrice: Price? = null,
    @SerializedName("starting_price") val startingPrice: Price? = null,
    @SerializedName("has_special_price") val hasSpecialPrice: Boolean? = null,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("is_available_for_product_details") val isAvailableForProductDetails: Boolean? = null,
    @SerializedName("quantity_in_cart") val quantityInCart: Int? = null,
    val promotion: Promotion? = null,
    val favorite: Favorite? = null,
    val features: Features? = null
) {
    /** In the customer's cart already. */
    fun isSelectedInCart(): Boolean = (quantityInCart ?: 0) > 0

    /** The same product in the details' shape, for screens that open it before its details load. */
    fun convertProductModelToProductDetails(): ProductDetails =
        Gson().fromJson(Gson().toJson(this), ProductDetails::class.java)

    /** What the product offers beyond buying it now. */
    data class Features(
        @SerializedName("availability_notify") val availabilityNotify: AvailabilityNotify? = null,
        @SerializedName("quick_buy") val quickBuy: Boolean? = null,
        @SerializedName("buy_as_gift") val buyAsGift: Boolean? = null,
        @SerializedName("show_you_may_like") val showYouMayLike: Boolean? = null,
        val note: Boolean? = null,
        @SerializedName("upload_file") val uploadFile: Boolean? = null
    )

    /** How a customer may ask to hear when the product is back: by e-mail, mobile or SMS. */
    data class AvailabilityNotify(
        @SerializedName("product_id") val productId: Long? = null,
        val email: Boolean? = null,
        val mobile: Boolean? = null,
        val sms: Boolean? = null
    )
}
