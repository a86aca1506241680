package com.elmerio.model.components.order

import com.google.gson.annotations.SerializedName

/** A product's promotion badge: its title and the line under it. */
data class Promotion(
    val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null
)
