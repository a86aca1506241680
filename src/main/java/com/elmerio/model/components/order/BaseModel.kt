package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/**
 * The answer of a request that returns no data, and the body of every error: success, the
 * message, the error, and a new cart id when the cart was replaced (error code "303"). Answers
 * with data extend it (ResponseModel).
 */
open class BaseModel(
    val success: Boolean? = null,
    val message: String? = null,
    var error: Error? = null,
    @SerializedName("new_cart_id") var newCartId: Long? = null
) {
    /** fields holds each invalid field's messages, e.g. {"email": ["taken"]}. */
    data class Error(
        var code: String? = null,
        val message: String? = null,
        val fields: Map<String, List<String>>? = null,
        val status: Int? = null
    ) {
        /** Every field message, one a line, or the message when there are none. */
        internal val arrayErrorMessages: String?
            get() = fields?.values?.flatten()?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: message
    }
}
