package com.elmerio.model

/** A payment method the store accepts (GET payment/methods, prefs key "payment_methods"). */
data class PaymentMethodModel(
    var name: String? = null,
    var enabled: Boolean = false
)
