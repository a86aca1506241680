package com.elmerio.model

/** The answer to changing or deleting a cart item: the cart's items now. */
data class UpdateCartModel(
    var items: ArrayList<CartModel.CartProduct>? = null
)
