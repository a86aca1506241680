package com.elmerio.model

import com.google.gson.annotations.SerializedName

/** An order in the ratings list (GET rating): realId is the order's id; waiting means not rated yet. */
data class OrderRating(
    @SerializedName("real_id") val realId: Long? = null,
    @SerializedName("feedback_status") val feedbackStatus: FeedbackStatusType? = null
) {
    enum class FeedbackStatusType { waiting }
}
