package com.elmerio.controller.fragments.auth.registerUser

import app.network.Resource
import app.observers.ActionObserver2
import app.repo.VerificationRequests
import com.elmerio.model.enums.VerifiedMethod
import com.elmerio.utils.BaseViewModel

class RegisterUserViewModel : BaseViewModel() {

    /** Receives each state of the registration request; the fragment sets it. */
    var onRegisterResponse: ((Resource<*>) -> Unit)? = null

    /** Creates the account with the verified contact and the names (request 7, auth/register). */
    fun registerUser(
        fragment: RegisterUserFragment,
        mobile: String,
        countryCode: String,
        countryKey: String,
        code: String,
        verifiedMethod: VerifiedMethod,
        email: String,
        firstName: String,
        lastName: String
    ) {
        VerificationRequests().requestVerification(
            7, email, mobile, countryCode, countryKey, code, verifiedMethod, firstName, lastName
        ).observe(fragment, ActionObserver2(1, this))
    }
}
