package com.elmerio.controller.fragments.sub.pageInfo

import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseFragment
import pageinfo.tasks.PageInfoInjector

/**
 * What Hilt would generate for [PageInfoFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_PageInfoFragment : NewBaseFragment<ViewBinding, PageViewViewModel>() {
    override fun inject(component: Any) {
        (component as PageInfoInjector).injectPageInfoFragment(this as PageInfoFragment)
    }
}
