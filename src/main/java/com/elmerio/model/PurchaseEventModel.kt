/*
 * Purchase event data: transaction ID, currency, value, line items and contact details, each
 * nullable and defaulting to null.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The details field can nest another event of this same type.
 */
data class PurchaseEventModel(
    val details: PurchaseEventModel? = null,
    @JsonName("transaction_id") val transactionID: String? = null,
    val currency: String? = null,
    val value: Double? = null,
    val items: List<Item>? = null,
    val email: String? = null,
    val phone: String? = null
) {
    data class Item(
        val id: String? = null,
        val name: String? = null,
        val price: Double? = null,
        val quantity: Int? = null,
        val currency: String? = null
    )
}
