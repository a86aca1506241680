package com.elmerio.model.components.order

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/**
 * An order line: the product, how many, its chosen options, the codes of a digital product, the
 * reservations of a booking, the customer's attached files and the line's amounts.
 */
data class ProductItem(
    val product: Product? = null,
    val quantity: Int? = null,
    val options: ArrayList<Option>? = null,
    val codes: ArrayList<Code>? = null,
    @SerializedName("product_reservations") val productReservations: ArrayList<Reservation>? = null,
    val files: ArrayList<Files>? = null,
    val amounts: Amounts? = null
) {
    /** value is a Value for radio, a list of them for checkbox, and the entered text otherwise. */
    data class Option(
        val name: String? = null,
        val type: String? = null,
        val value: Any? = null
    ) {
        data class Value(
            val name: String? = null
        )
    }

    data class Code(
        val code: String? = null
    )

    data class Reservation(
        val day: String? = null,
        val from: String? = null,
        val to: String? = null
    )

    data class Files(
        val name: String? = null,
        val url: String? = null
    )

    data class Amounts(
        @SerializedName("price_without_tax") val priceWithoutTax: Price? = null,
        val total: Price? = null
    )
}
