package com.elmerio.model

/**
 * A store currency from the schema; status "disabled" hides it from the currency picker.
 */
data class Currency(
    var code: String? = null,
    var status: String? = null
)
