package app.orders

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment

class OrdersTabSelectHandler(private val fragment: OrdersListFragment): (Int) -> Unit {

    override fun invoke(tab: Int) {

        // Tab values other than 0 and 1 change nothing.
        when (tab) {

            0 -> {

                fragment.viewModel.isSecondTab = false
                fragment.binding.recyclerView.adapter = fragment.viewModel.firstAdapter
                // Orders are requested only when this tab's adapter is empty; otherwise its
                // earlier orders are shown again without a request.
                if (fragment.viewModel.firstAdapter.orders.isEmpty()) {
                    fragment.loadOrders(1, fragment.viewModel.firstPagination)
                } else {
                    c_2.t(fragment.binding.productCategoryEmptyState, true)
                }
            }

            1 -> {

                fragment.viewModel.isSecondTab = true
                fragment.binding.recyclerView.adapter = fragment.viewModel.secondAdapter
                if (fragment.viewModel.secondAdapter.orders.isEmpty()) {
                    fragment.loadOrders(2, fragment.viewModel.secondPagination)
                } else {
                    c_2.t(fragment.binding.productCategoryEmptyState, true)
                }
            }

        }
    }
}
