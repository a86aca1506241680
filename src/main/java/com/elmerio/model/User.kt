package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer (GET auth/user, prefs key "user_data").
 */
data class User(
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    var email: String? = null,
    var phone: Mobile? = null,
    var avatar: String? = null,
    var gender: GenderType? = null,
    var birthday: String? = null,
    var notifications: Long? = null,
    @SerializedName("loyalty_program_points") var loyaltyProgramPoints: Long? = null
) {
    /** A phone number split into its country calling code and the local number. */
    data class Mobile(
        var code: String? = null,
        var number: Long? = null
    )

    enum class GenderType { male, female }
}
