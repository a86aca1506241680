package com.elmerio.controller.fragments.main.categories

import androidx.viewbinding.ViewBinding
import app.categories.CategoriesCallback
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for CategoriesFragment: the fragment component sets its language words
 * and app data.
 */
abstract class Hilt_CategoriesFragment<VBinding : ViewBinding, ViewModel : BaseViewModel> : NewBaseFragment<VBinding, ViewModel>() {
    override fun inject(component: Any) {
        (component as CategoriesCallback).injectCategoriesFragment(this as CategoriesFragment)
    }
}
