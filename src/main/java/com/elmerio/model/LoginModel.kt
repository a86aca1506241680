package com.elmerio.model

import com.elmerio.model.components.order.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The answer to a verification: LOGIN carries the user token, REGISTER asks for the new
 * customer's details.
 */
class LoginModel(
    val case: Case? = null,
    val token: String? = null
) : BaseModel() {
    enum class Case {
        @SerializedName("login") LOGIN,
        @SerializedName("register") REGISTER
    }
}
