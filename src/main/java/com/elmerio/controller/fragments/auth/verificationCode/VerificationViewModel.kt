package com.elmerio.controller.fragments.auth.verificationCode

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.utils.BaseViewModel
import app.network.Resource
import app.repo.VerificationRequests
import app.auth.verification.VerificationResponseObserver

class VerificationViewModel: BaseViewModel() {

    /**
     * Receives request results; the fragments set this before sending any request.
     */
    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null
    @JvmField
    var authModel = AuthModel()

    /**
     * Each call builds a new VerificationRequests and a new observer tied to the given owner. Repeated
     * calls add observers instead of replacing one. Unused fields are sent as empty strings with
     * SMS as the resend type.
     */
    fun requestVerificationCode(
        lifecycleOwner: LifecycleOwner,
        request: Int,
        resendType: ResendCodeType = ResendCodeType.sms,
        code: String = "",
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = ""
    ) = VerificationRequests().requestVerification(
        REQUEST_CODE = request,
        email = email,
        mobile = mobile,
        countryCode = countryCode,
        countryKey = countryKey,
        code = code,
        resendType = resendType
    ).observe(lifecycleOwner, VerificationResponseObserver(this))


}
