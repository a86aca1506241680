package com.elmerio.model.components

import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/** A product or cart line as the option sheet shows it (argument "product_model"); notes is the line's note;
 * options are the product's options with what is chosen so far. */
data class ProductModelForOptionSheet(
    val id: Long? = null,
    val name: String? = null,
    val image: String? = null,
    @SerializedName("regular_price") val regularPrice: Price? = null,
    @SerializedName("sale_price") val salePrice: Price? = null,
    @SerializedName("has_special_price") val hasSpecialPrice: Boolean? = null,
    @SerializedName("max_items_per_user") val maxItemsPerUser: Int? = null,
    @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
    var quantity: Int? = null,
    val notes: String? = null,
    val features: Product.Features? = null,
    val options: ArrayList<ProductOption>? = null
)
