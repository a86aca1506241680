package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a verification: LOGIN carries the user token, REGISTER asks for the new
 * customer's details.
 */
data class LoginModel(
    var case: Case? = null,
    var token: String? = null
) {
    enum class Case {
        @SerializedName("login") LOGIN,
        @SerializedName("register") REGISTER
    }
}
