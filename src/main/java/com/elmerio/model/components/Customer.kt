package com.elmerio.model.components

/** The customer who wrote a comment or a testimonial. */
data class Customer(
    val name: String? = null,
    val city: String? = null,
    val avatar: String? = null
)
