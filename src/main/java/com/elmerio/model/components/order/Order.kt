package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * An order in the orders list (GET orders). A pending payment must be finished before
 * paymentDeadline (seconds left) runs out.
 */
data class Order(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    val date: Date? = null,
    val status: Status? = null,
    val total: Price? = null,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = null,
    @SerializedName("payment_deadline") val paymentDeadline: Long? = null,
    @SerializedName("order_items") val orderItems: ArrayList<OrderItem> = arrayListOf()
) {
    /** date is "yyyy-MM-dd HH:mm:ss". */
    data class Date(
        val date: String? = null
    )

    /** The status's name and its colour ("#RRGGBB"). */
    data class Status(
        val name: String? = null,
        val color: String? = null
    )

    data class OrderItem(
        val name: String? = null,
        val quantity: Int? = null
    )
}
