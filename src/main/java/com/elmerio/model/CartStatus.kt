package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * GET cart/{cart}/status: whether the cart can still be used, and where checkout goes next.
 */
data class CartStatus(
    var active: Boolean? = null,
    @SerializedName("next_step") var nextStep: NextStep? = null
) {
    data class NextStep(
        var url: String? = null
    )
}
