package com.elmerio.model

import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/** The answer to changing or deleting a cart item: the cart's items, total and free shipping now. */
data class UpdateCartModel(
    val items: ArrayList<CartModel.CartProduct>? = null,
    @SerializedName("cart_total") val cartTotal: Price? = null,
    @SerializedName("free_shipping") val freeShipping: CartModel.FreeShipping? = null
)
