package com.elmerio.model

import java.io.Serializable

/**
 * A push notification's texts, and the product or order it points to (type "product" or
 * "rating"). isForeground is false once the live main activity is handed the alert.
 */
data class NotificationAlert(
    var title: String? = null,
    var body: String? = null,
    var isForeground: Boolean = true,
    var additionalData: AdditionalData? = null
) : Serializable {
    data class AdditionalData(
        var id: Long? = null,
        var type: String? = null
    ) : Serializable
}
