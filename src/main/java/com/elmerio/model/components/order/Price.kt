package com.elmerio.model.components.order

/** An amount of money in a currency (its code, e.g. "SAR"). */
data class Price(
    val amount: Double? = null,
    val currency: String? = null
)
