package com.elmerio.controller.fragments.main.settings

import androidx.viewbinding.ViewBinding
import app.settings.tasks.SettingsTaskInjector
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for [SettingsFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_SettingsFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as SettingsTaskInjector).injectSettingsFragment(this as SettingsFragment)
    }
}
