package com.elmerio.controller.fragments.auth.signIn

import androidx.viewbinding.ViewBinding
import app.clicks2.SignInCallback
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for [SignInFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_SignInFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as SignInCallback).handleSignIn(this as SignInFragment)
    }
}
