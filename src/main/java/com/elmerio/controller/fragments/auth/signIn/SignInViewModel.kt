package com.elmerio.controller.fragments.auth.signIn

import app.network.Resource
import app.repo.VerificationRequests
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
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
        // The tab in use picks the request: 1 sends the code to the mobile number, 2 to the e-mail.
        // The entry is kept for the verification screen.
        authModel.apply {
            this.email = email
            this.mobile = mobile
            this.countryCode = countryCode
            this.countryKey = countryKey
        }
        val code = if (authModel.authType == TabContainer.AuthType.Mobile) 1 else 2
        VerificationRequests().requestVerification(code, email, mobile, countryCode, countryKey, "")
            .observe(fragment) { it?.let { resource -> onAuthEvent?.invoke(resource) } }
    }

    var authModel = AuthModel()
    @JvmField
    var onAuthEvent: ((Resource<*>) -> Unit)? = null
}
