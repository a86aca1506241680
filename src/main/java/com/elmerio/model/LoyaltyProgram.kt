package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The store's loyalty program (GET loyalty-system/program): the ways to earn points and the
 * prizes they buy, grouped; customer carries the signed-in customer's balance.
 */
data class LoyaltyProgram(
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val status: Boolean? = null,
    val customer: User? = null,
    val points: ArrayList<Point>? = null,
    val prizes: ArrayList<Prize>? = null
) {
    enum class PointType { BuyFormStore, CompletePersonalInformation, Rating, AffiliateLink }

    /** A way to earn points; color is ARGB, icon an icon-font code point. */
    data class Point(
        val key: PointType? = null,
        val name: String? = null,
        val description: String? = null,
        val points: Long? = null,
        val color: Long? = null,
        val icon: Long? = null,
        @SerializedName("is_completed") val isCompleted: Boolean? = null,
        @SerializedName("share_store_url") val shareStoreUrl: String? = null
    )

    /** A group of prizes under one title. */
    data class Prize(
        val title: String? = null,
        val items: ArrayList<PrizeItem>? = null
    )

    data class PrizeItem(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val image: String? = null,
        @SerializedName("cost_points") val costPoints: String? = null
    )
}
