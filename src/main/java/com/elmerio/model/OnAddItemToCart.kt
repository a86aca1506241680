package com.elmerio.model

/** The answer to adding an item: the cart with its new item count. */
data class OnAddItemToCart(
    var cart: Cart? = null
) {
    data class Cart(
        var count: Int? = null
    )
}
