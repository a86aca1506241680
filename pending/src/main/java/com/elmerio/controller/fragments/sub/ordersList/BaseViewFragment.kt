package com.elmerio.controller.fragments.sub.ordersList

import androidx.viewbinding.ViewBinding
import app.orders.OrdersInjector2
import com.elmerio.bases.NewBaseFragment

/**
 * What Hilt would generate for OrdersListFragment: the fragment component injects it through
 * OrdersInjector2. setupViews runs once, the first time the view is created.
 */
abstract class BaseViewFragment : NewBaseFragment<ViewBinding, OrdersListViewModel>() {
    override fun inject(component: Any) {
        (component as OrdersInjector2).inject(this as OrdersListFragment)
    }

    abstract fun setupViews()

    override fun loadData() = setupViews()
}
