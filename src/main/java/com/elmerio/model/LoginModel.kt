package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

/**
 * The answer to a verification: LOGIN carries the user token, REGISTER asks for the new
 * customer's details.
 */
class LoginModel(
    val case: Case? = null,
    val token: String? = null
) : BaseModel() {
    enum class Case { LOGIN, REGISTER }
}
