package com.elmerio.controller.fragments.main.notifications

import androidx.viewbinding.ViewBinding
import app.callbacks.NotificationsCallback
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for [NotificationsFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_NotificationsFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as NotificationsCallback).apply(this as NotificationsFragment)
    }
}
