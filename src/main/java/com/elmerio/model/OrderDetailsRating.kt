package com.elmerio.model

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/**
 * An order's rating form (GET rating/{order_id}): the store, the shipping company and each
 * product, each with the customer's feedback, and which of them may be rated.
 */
data class OrderDetailsRating(
    val store: Store? = null,
    val shipping: Shipping? = null,
    val products: ArrayList<RatingProductModel>? = null,
    @SerializedName("products_enabled") val productsEnabled: Boolean = false,
    @SerializedName("shipping_enabled") val shippingEnabled: Boolean = false,
    @SerializedName("testimonials_enabled") val testimonialsEnabled: Boolean = false,
    @SerializedName("thanks_message") val thanksMessage: String? = null
) {
    /** The customer's comment and stars. */
    data class Feedback(
        val content: String? = null,
        var rating: Float = 0f
    )

    data class Store(
        var feedback: Feedback? = null
    )

    data class Shipping(
        val company: Company? = null,
        var feedback: Feedback? = null
    )

    data class Company(
        val id: Long? = null,
        val name: String? = null,
        val logo: String? = null
    )

    data class RatingProductModel(
        val product: Product? = null,
        var feedback: Feedback? = null
    )
}
