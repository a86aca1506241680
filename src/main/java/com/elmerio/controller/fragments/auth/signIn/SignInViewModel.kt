package com.elmerio.controller.fragments.auth.signIn

import app.network.Resource
import app.repo.VerificationRequests
import com.elmerio.model.AuthModel
import com.elmerio.utils.BaseViewModel

class SignInViewModel : BaseViewModel() {

    fun requestAuth(
        fragment: SignInFragment,
        requestType: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = "",
    ) {
        VerificationRequests().requestVerification(requestType, email, mobile, countryCode, countryKey, "")
            .observe(fragment) { onAuthEvent?.invoke(it) }
    }

    var authModel = AuthModel()
    var onAuthEvent: ((Resource<*>) -> Unit)? = null
}
