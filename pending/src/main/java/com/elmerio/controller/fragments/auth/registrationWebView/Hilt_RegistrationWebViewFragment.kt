package com.elmerio.controller.fragments.auth.registrationWebView

import androidx.viewbinding.ViewBinding
import app.auth.webview.RegistrationWebViewInjector
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for [RegistrationWebViewFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_RegistrationWebViewFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as RegistrationWebViewInjector).injectRegistrationWebViewFragment(this as RegistrationWebViewFragment)
    }
}
