package com.elmerio.controller.fragments.sub.ordersList

import app.orders.OrdersAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel

/**
 * The orders screen's two tabs: all orders (request 1) and pending orders (request 2), each with
 * its own list and page. isLoading is set while a next page is on its way.
 */
class OrdersListViewModel : BaseViewModel() {
    val firstTabList = OrdersAdapter().apply { setHasStableIds(true) }
    val secondTabList = OrdersAdapter().apply { setHasStableIds(true) }
    var firstTabPagination = Pagination()
    var secondTabPagination = Pagination()
    var isSecondTabSelected = false
    var isLoading = false
}
