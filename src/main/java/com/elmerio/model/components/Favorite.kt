package com.elmerio.model.components

/** A wishlist entry (GET products/favorites), and a product's own favorite state. */
data class Favorite(
    val id: Long? = null,
    var status: Boolean? = null,
    val product: Product? = null
)
