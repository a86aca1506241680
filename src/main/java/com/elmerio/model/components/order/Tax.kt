package com.elmerio.model.components.order

/** The tax on an order: its amount and rate in percent. */
data class Tax(
    val amount: Price? = null,
    val percent: Double? = null
)
