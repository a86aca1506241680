package com.elmerio.model.components

/** A customer's testimonial on the home page: message, stars (1 to 5) and who wrote it. */
data class Testimonial(
    val message: String? = null,
    val rating: Double? = null,
    val customer: Customer? = null
)
