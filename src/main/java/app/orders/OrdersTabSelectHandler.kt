/*
 * Switches the orders screen between two tabs. Each tab has its own adapter and pagination in
 * fragment.viewModel. Selecting a tab records which one is active and puts that tab's adapter on
 * the recycler view. fragment.loadOrders is called only when that tab's list is still empty.
 */
package app.orders

import app.databinding.TabbedLoginBindingBase
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment

class OrdersTabSelectHandler(private val fragment: OrdersListFragment): (Int) -> Unit {

    override fun invoke(tab: Int) {

        // Any tab value other than 0 or 1 changes nothing.
        when (tab) {

            0 -> {

                fragment.viewModel.isSecondTabSelected = false
                (fragment.binding as TabbedLoginBindingBase).recyclerView.adapter = fragment.viewModel.firstTabList
                // An empty list triggers loadOrders with 1 for this tab (2 for the second tab). A
                // filled list is kept as is, and c_2.t is called on errorStateView with true
                // instead.
                if (fragment.viewModel.firstTabList.orders.isEmpty()) {
                    fragment.loadOrders(1, fragment.viewModel.firstTabPagination)
                } else {
                    c_2.t((fragment.binding as TabbedLoginBindingBase).errorStateView, true)
                }
            }

            1 -> {

                fragment.viewModel.isSecondTabSelected = true
                (fragment.binding as TabbedLoginBindingBase).recyclerView.adapter = fragment.viewModel.secondTabList
                if (fragment.viewModel.secondTabList.orders.isEmpty()) {
                    fragment.loadOrders(2, fragment.viewModel.secondTabPagination)
                } else {
                    c_2.t((fragment.binding as TabbedLoginBindingBase).errorStateView, true)
                }
            }

        }
    }
}
