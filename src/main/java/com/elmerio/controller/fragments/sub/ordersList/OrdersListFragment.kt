/*
 * Shows the signed-in user's orders in two tabs, the orders tab and the pending orders tab, with
 * pull-to-refresh and paging. When w1_2.o finds nothing for the context, it shows a login prompt
 * and an empty state instead. setupViews wires the recycler view, tabs and click handlers, and
 * onStart starts the first load only when both tab lists in OrdersListViewModel are empty.
 * loadOrders runs the request on the IO dispatcher and hands the results to FragmentObserver. The
 * nested listener advances the selected tab's Pagination in place and calls loadOrders with it,
 * sharing isLoading and both pagination objects through the view model.
 */
package com.elmerio.controller.fragments.sub.ordersList

import analytics.AnalyticsEvents
import analytics.LinearScrollListener
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as BindingBase
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import com.nilecode.adelpharma.R
import kotlinx.coroutines.Dispatchers
import app.databinding.TabbedLoginBindingBase
import app.observers.FragmentObserver
import app.orders.OrderDetailsClickHandler
import app.orders.OrderDetailsHandler
import app.orders.OrdersTabSelectHandler
import app.repo.makeRequest
import app.repo.OrdersRequests
import app.ui.widgets.CommonHelpers
import utils.AppUtils
import com.google.gson.internal.c_2
import com.onesignal.w1_2
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Pagination
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrdersListFragment :
    BaseViewFragment() {

    /**
     * Injected by Hilt and read only to find the Orders tab icon shown in the empty state.
     */
    @Inject
    lateinit var appData: AppData


    /**
     * Logs the screen view on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("OrdersListFragment", "\u0637\u0644\u0628\u0627\u062a\u064a")
    }

    override fun onStart() {
        super.onStart()
        // Loading is skipped when either tab already holds orders, so a stop/start cycle keeps the
        // data instead of fetching page 1 again. Tab position 0 maps to type 1, and any other
        // position maps to type 2.
        if ((viewModel as OrdersListViewModel).firstTabList.orders.isEmpty() && (viewModel as OrdersListViewModel).secondTabList.orders.isEmpty()) {
            context?.let {
                if (w1_2.o(it) != null)
                    loadOrders(
                        if ((binding as TabbedLoginBindingBase).tabView.currentPosition == ZERO_VALUE) 1 else 2,
                        Pagination()
                    )
            }
        }
    }

    override fun getViewModelClass(): Class<OrdersListViewModel> = OrdersListViewModel::class.java

    override fun createBinding(): BindingBase =
        DataBindingUtil.inflate<TabbedLoginBindingBase>(layoutInflater, R.layout.fragment_order_list, null, false).apply {
            lifecycleOwner = this@OrdersListFragment
            setWords(languageWords)
        }

    override fun setupViews() {
        // c_2.C receives the login view and a lambda that asks the host callback to open the auth
        // activity.
        c_2.C((binding as TabbedLoginBindingBase).loginView) { callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null) }
        with((binding as TabbedLoginBindingBase).recyclerView){
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(context)
            adapter = (viewModel as OrdersListViewModel).firstTabList
            // The layout manager must be assigned first, because the listener casts it to
            // LinearLayoutManager and that cast throws while it is still null.
            addOnScrollListener(OrdersListLoadMoreListener(this@OrdersListFragment, layoutManager))
        }

        // The order matters: title index 0 is the orders tab and index 1 is the pending tab, which
        // matches the position-to-type mapping used for loading.
        val orders: ArrayList<String> = arrayListOf()
        orders.add(AppUtils.translate("orders", languageWords.common.titles))
        orders.add(AppUtils.translate("pending_orders", languageWords.common.titles))
        (binding as TabbedLoginBindingBase).tabView.setTabs(orders, false, false)
        (binding as TabbedLoginBindingBase).tabView.argTabItemClick = OrdersTabSelectHandler(this)
        (binding as TabbedLoginBindingBase).refreshLayout.setOnRefreshListener {
            loadOrders(
                if ((binding as TabbedLoginBindingBase).tabView.currentPosition == ZERO_VALUE) 1 else 2,
                Pagination()
            )
        }

        (viewModel as OrdersListViewModel).secondTabList.onItemClickListener = OrderDetailsHandler(this)
        (viewModel as OrdersListViewModel).firstTabList.onItemClickListener = OrderDetailsClickHandler(this)
    }

    // Loads a page of orders: type 1 for the first tab, 2 for the pending orders tab.
    // Without a signed-in user the login prompt is shown instead.
    fun loadOrders(ordersType: Int, pagination: Pagination) {
        // The empty state and login views are hidden before the request so they do not stay over
        // the list once orders arrive.
        if (context?.let { w1_2.o(it) } != null) {
            (binding as TabbedLoginBindingBase).emptyStateView.visibility = View.GONE
            (binding as TabbedLoginBindingBase).loginView.visibility = View.GONE
            val ordersRequests: OrdersRequests = OrdersRequests()
            // The liveData block runs makeRequest on the IO dispatcher, and observing with
            // viewLifecycleOwner removes the observer when the fragment's view is destroyed.
            liveData(Dispatchers.IO) {
                makeRequest(ordersType, pagination.currentPage, 0L, ordersRequests)
            }
                .observe(viewLifecycleOwner, FragmentObserver(2, this))
        } else {
            (binding as TabbedLoginBindingBase).refreshLayout.isRefreshing = false
            (binding as TabbedLoginBindingBase).loginView.visibility = View.VISIBLE
            (binding as TabbedLoginBindingBase).emptyStateView.visibility = View.VISIBLE
            // Finds the tab bar entry of type Orders and turns its icon string into a code; if any
            // step along the way is null, the fixed glyph below is used.
            val iconCode = appData.tabBar?.tabs?.find { it.type == ScreenType.Orders }?.icon?.toInt()
            (binding as TabbedLoginBindingBase).emptyStateView.setIcon(
                if (iconCode != null) AppUtils.iconText(iconCode) else "\ue9f5")
        }
    }


    /**
     * Paging listener that reads and updates the shared tab state kept in OrdersListViewModel.
     */
    class OrdersListLoadMoreListener(
        private val fragment: OrdersListFragment,
        layoutManager: RecyclerView.LayoutManager?
    ) : LinearScrollListener(layoutManager as LinearLayoutManager, 10) {
        override fun isLoading(): Boolean =
            if ((fragment.viewModel as OrdersListViewModel).isSecondTabSelected) (fragment.viewModel as OrdersListViewModel).secondTabPagination.next == null else (fragment.viewModel as OrdersListViewModel).firstTabPagination.next == null

        override fun isLastPage(): Boolean = (fragment.viewModel as OrdersListViewModel).isLoading

        /**
         * Sets isLoading before sending the request, then increments the selected tab's
         * currentPage in place. For example, page 1 becomes 2, and loadOrders then requests page 2
         * with type 2 for the pending tab or type 1 otherwise.
         */
        override fun loadMore() {
            (fragment.viewModel as OrdersListViewModel).isLoading = true
            if ((fragment.viewModel as OrdersListViewModel).isSecondTabSelected) {
                with((fragment.viewModel as OrdersListViewModel).secondTabPagination) {
                    currentPage++
                    fragment.loadOrders(2, this@with)
                }
            } else {
                with((fragment.viewModel as OrdersListViewModel).firstTabPagination) {
                    currentPage++
                    fragment.loadOrders(1, this@with)
                }
            }
        }
    }

    companion object {

        const val ZERO_VALUE = 0

        /**
         * Builds the details screen's arguments, a translated title under "the_title" and the id
         * under "order_id", and navigates to that screen through CommonHelpers.
         */
        fun openOrderDetails(fragment: OrdersListFragment, orderId: Long) {
            val title = AppUtils.translate("details", fragment.languageWords.pages.orders)
            val bun = Bundle().apply {
                putString("the_title", title)
                putLong("order_id", orderId)
            }
            CommonHelpers.navigateToOrderDetails(fragment, bun)
        }

    }
}
