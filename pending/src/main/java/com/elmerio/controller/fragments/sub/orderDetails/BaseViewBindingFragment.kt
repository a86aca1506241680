package com.elmerio.controller.fragments.sub.orderDetails

import androidx.viewbinding.ViewBinding
import app.orders.details.OrderDetailsInjector
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel

/**
 * What Hilt would generate for OrderDetailsFragment: the fragment component injects it through
 * OrderDetailsInjector. setupViews runs once, the first time the view is created.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding, VM : BaseViewModel> : NewBaseFragment<VB, VM>() {
    override fun inject(component: Any) {
        (component as OrderDetailsInjector).injectOrderDetailsFragment(this as OrderDetailsFragment)
    }

    abstract fun setupViews()

    override fun loadData() = setupViews()
}
