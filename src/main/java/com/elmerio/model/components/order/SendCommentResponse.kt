package com.elmerio.model.components.order

/** The answer to posting a comment. */
data class SendCommentResponse(
    val message: String? = null
)
