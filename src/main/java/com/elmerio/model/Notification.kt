package com.elmerio.model

import com.elmerio.model.components.Product
import com.google.gson.annotations.SerializedName

/**
 * A customer notification (GET notifications): what it is about (an order, a comment, a rating or
 * a campaign), when, and how it shows (color "#RRGGBB", hexIcon an icon-font code point).
 */
data class Notification(
    val id: Long? = null,
    val type: NotificationType? = null,
    val status: Status? = null,
    val note: String? = null,
    val color: String? = null,
    @SerializedName("hex_icon") val hexIcon: Long? = null,
    @SerializedName("ago_time") val agoTime: String? = null,
    val campaign: Campaign? = null
) {
    enum class Type { Order, Comment, Rating, Campaign }

    enum class TargetType { TargetBuyProduct }

    /** name is the kind; id the order or product it is about; referenceId the order's number. */
    data class NotificationType(
        val name: Type? = null,
        val id: Long? = null,
        @SerializedName("reference_id") val referenceId: Long? = null
    )

    data class Status(
        val name: String? = null
    )

    data class Campaign(
        val title: String? = null,
        val content: String? = null,
        @SerializedName("target_type") val targetType: TargetType? = null,
        @SerializedName("target_product") val targetProduct: Product? = null
    )
}
