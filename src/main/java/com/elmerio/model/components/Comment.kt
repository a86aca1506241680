package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/** A customer's comment on a product or page, with its stars and the store's reply (a comment too). */
data class Comment(
    val id: Long? = null,
    val content: String? = null,
    val rating: Double? = null,
    val customer: Customer? = null,
    @SerializedName("comment_date") val commentDate: String? = null,
    val reply: Comment? = null,
    @SerializedName("replay_date") val replayDate: String? = null
) {
    fun showRatingContainer(): Boolean = (rating ?: 0.0) > 0.0

    fun showReplayContainer(): Boolean = !reply?.content.isNullOrEmpty()
}
