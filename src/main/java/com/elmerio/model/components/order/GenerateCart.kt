package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * The customer's cart (GET cart/generate, prefs key "cart"): its id, its item count and whether it
 * is assigned to the signed-in customer.
 */
data class GenerateCart(
    @SerializedName("cart_id") var cartId: Long = 0,
    var count: Int? = null,
    var assign: Boolean? = null
) {
    val isAssign: Boolean? get() = assign
}
