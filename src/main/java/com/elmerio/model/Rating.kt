/*
 * Pairs review text and a score with its customer; no field has a default.
 */
package com.elmerio.model

import com.elmerio.model.components.Customer

data class Rating(
    val content: String?,
    val rating: Float?,
    val customer: Customer?
)
