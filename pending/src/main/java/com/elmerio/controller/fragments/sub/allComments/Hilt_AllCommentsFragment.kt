package com.elmerio.controller.fragments.sub.allComments

import androidx.viewbinding.ViewBinding
import comments.CommentsInjector
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for [AllCommentsFragment]: the fragment component sets its own fields.
 */
abstract class Hilt_AllCommentsFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as CommentsInjector).injectAllCommentsFragment(this as AllCommentsFragment)
    }
}
