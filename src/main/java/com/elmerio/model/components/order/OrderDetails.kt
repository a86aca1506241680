/*
 * Gson fills this class by the SerializedName keys, reusing Order's Date and Status and
 * ProductItem for the lines. Every parameter has a default, so a key missing from the JSON leaves
 * its field null; canCancel alone defaults to false, so cancelling stays off unless the answer
 * allows it.
 */
package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * An order with its lines and amounts (GET orders/{order_id}). source is "buy_as_gift" for a gift
 * order; checkoutUrl finishes a pending payment.
 */
data class OrderDetails(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: String? = null,
    val source: String? = null,
    val date: Order.Date? = null,
    val status: Order.Status? = null,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = null,
    @SerializedName("payment_deadline") val paymentDeadline: Long? = null,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @SerializedName("can_cancel") val canCancel: Boolean = false,
    val shipping: Shipping? = null,
    val items: ArrayList<ProductItem>? = null,
    val amounts: Amounts? = null
) {
    /**
     * This only wraps the shipment, so the link is read as shipping?.shipment?.trackingLink, and
     * either level may be null.
     */
    data class Shipping(
        val shipment: Shipment? = null
    )

    data class Shipment(
        @SerializedName("tracking_link") val trackingLink: String? = null
    )

    /** totalWeight is shown as it is, e.g. "1.5 kg". */
    data class Amounts(
        @SerializedName("sub_total") val subTotal: Price? = null,
        @SerializedName("shipping_cost") val shippingCost: Price? = null,
        @SerializedName("cash_on_delivery") val cashOnDelivery: Price? = null,
        val discounts: ArrayList<Discount>? = null,
        val tax: Tax? = null,
        val total: Price? = null,
        @SerializedName("total_weight") val totalWeight: String? = null
    )

    /**
     * Each discount is a bare number with no currency, unlike the Price amounts beside it.
     */
    data class Discount(
        val discount: Double? = null
    )
}
