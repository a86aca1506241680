package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/**
 * A special offer on a product (GET products/{id}/specialoffer): its name and message, and what
 * it covers: products, tags, and a table of discount lines.
 */
data class SpecialOffer(
    val name: String? = null,
    val message: String? = null,
    @SerializedName("offer_model") val offerModel: OfferModel? = null
) {
    data class OfferModel(
        val products: ArrayList<Product>? = null,
        val tags: ArrayList<Tag>? = null,
        @SerializedName("discounts_table") val discountsTable: ArrayList<String>? = null
    )
}
