package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import java.io.Serializable

/**
 * What a customer entered to sign in or register: an e-mail, or a mobile number with its country
 * (countryCode the ISO code, countryKey the calling code such as "+966"), and the verification
 * code.
 */
data class AuthModel(
    var email: String = "",
    var mobile: String = "",
    @SerializedName("country_code") var countryCode: String = "",
    @SerializedName("country_key") var countryKey: String = "",
    var code: String = "",
    var authType: TabContainer.AuthType = TabContainer.AuthType.Email
) : Serializable
