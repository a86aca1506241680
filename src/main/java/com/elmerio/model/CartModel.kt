package com.elmerio.model

import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/**
 * The cart (GET cart/{cart}): its lines, total, coupon, free-shipping progress and the loyalty
 * prize exchanged on it.
 */
data class CartModel(
    val items: ArrayList<CartProduct>? = null,
    @SerializedName("cart_total") val cartTotal: Price? = null,
    val coupon: Coupon? = null,
    @SerializedName("free_shipping") val freeShipping: FreeShipping? = null,
    @SerializedName("loyalty_program") val loyaltyProgram: LoyaltyProgram? = null
) {
    /**
     * A cart line: id and itemID are the line's. price is the unit price, options included;
     * options are the product's options and selectedOptions the customer's choices.
     */
    data class CartProduct(
        val id: Long? = null,
        @SerializedName("item_id") val itemID: String? = null,
        val name: String? = null,
        val image: String? = null,
        var quantity: Int? = null,
        var notes: String? = null,
        val price: Price? = null,
        @SerializedName("regular_price") val regularPrice: Price? = null,
        @SerializedName("sale_price") val salePrice: Price? = null,
        @SerializedName("has_special_price") val hasSpecialPrice: Boolean? = null,
        @SerializedName("max_items_per_user") val maxItemsPerUser: Int? = null,
        @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
        @SerializedName("weight_label") val weightLabel: String? = null,
        val product: Product? = null,
        val features: Product.Features? = null,
        val options: ArrayList<ProductOption>? = null,
        @SerializedName("selected_options") val selectedOptions: ArrayList<SelectedOption>? = null,
        @SerializedName("uploaded_files") val uploadedFiles: ArrayList<ImageModel>? = null,
        @SerializedName("discount_details") val discountDetails: DiscountDetails? = null
    ) {
        /** A fresh copy of the given options, so that checking them leaves the line's own untouched. */
        fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> =
            ArrayList(options.map { option ->
                option.copy().also {
                    it.inputValues = ArrayList(option.inputValues)
                    it.inputField = option.inputField
                    it.imagesUrl = ArrayList(option.imagesUrl)
                }
            })

        /** Fresh copies of the given choices, so that editing them leaves the line's own untouched. */
        internal fun copySelectedOption(options: ArrayList<SelectedOption>): ArrayList<SelectedOption> =
            ArrayList(options.map { it.copy() })

        /** The line's product in the details' shape, to open its details screen. */
        internal fun convertCartModelToProductDetails(): ProductDetails =
            (product ?: Product()).convertProductModelToProductDetails()

        /** What the option sheet needs of this line. */
        fun convertCartModelToProductModel(): ProductModelForOptionSheet = ProductModelForOptionSheet(
            id = id, name = name, image = image, regularPrice = regularPrice, salePrice = salePrice,
            hasSpecialPrice = hasSpecialPrice, maxItemsPerUser = maxItemsPerUser,
            hideQuantity = hideQuantity, quantity = quantity, notes = notes,
            features = features, options = options?.let { copyOption(it) }
        )
    }

    /** A discount on one line: free, or a special price with the line's new total. */
    data class DiscountDetails(
        @SerializedName("is_free") val isFree: Boolean? = null,
        @SerializedName("special_price") val specialPrice: Price? = null,
        @SerializedName("item_total_price") val itemTotalPrice: Price? = null,
        /** The discount's label, shown on the cart line. */
        val name: String? = null
    )

    /** value is a percentage or an amount, as type says. */
    data class Coupon(
        val name: String? = null,
        val type: CouponType? = null,
        val value: Double? = null
    )

    enum class CouponType { percentage, fixed }

    data class FreeShipping(
        @SerializedName("has_free_shipping") val hasFreeShipping: Boolean? = null,
        @SerializedName("remaining_to_free_shipping") val remainingToFreeShipping: Price? = null
    )

    /** The customer's points, and the prize exchanged on this cart, if any. */
    data class LoyaltyProgram(
        val points: Long? = null,
        val prize: Prize? = null
    )

    data class Prize(
        val id: Long? = null,
        val name: String? = null,
        val points: Long? = null
    )
}
