package com.elmerio.model.components.order

import java.util.Locale

/** An amount of money in a currency (its code, e.g. "SAR"). */
data class Price(
    val amount: Double? = null,
    val currency: String? = null
) {
    /**
     * The price as shown: whole amounts without decimals, others with two, then the currency,
     * e.g. "15 SAR" or "15.50 SAR". A missing amount shows as empty text.
     */
    fun formatWithCheck(): String {
        val value = amount ?: return ""
        val number = if (value % 1.0 == 0.0) String.format(Locale.ENGLISH, "%.0f", value)
        else String.format(Locale.ENGLISH, "%.2f", value)
        return if (currency.isNullOrEmpty()) number else "$number $currency"
    }
}
