/*
 * Shows one order's details. The order is fetched by the id in the arguments at setup, on
 * pull-to-refresh, and whenever a "refreshOrderDetails" broadcast arrives while the fragment is
 * started. A loaded order comes back as an OrderDetailsLoaded event to handleAction. That handler
 * fills the item list, rebuilds the view model's shared actions2 list, and binds the status, date
 * and amounts. The first entry of actions2 drives the header button. The companion handleAction
 * runs a chosen action, and the options entry opens a bottom sheet whose choices route back
 * through that same method. A ReorderSucceeded event stores the returned cart, then either
 * restarts at branch selection or opens the cart.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailsBinding
import app.ui.listeners.DateUtils
import app.ui.widgets.CommonHelpers
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import app.observers.ViewEvent
import orderitems.OrderItemsAdapter
import app.orders.details.ActionOrderDetails
import app.orders.details.LoadOrderDetailsAction
import app.orders.details.CopyOrderIdListener
import app.orders.details.HideProgressAction
import orders.OrderActions
import app.orders.details.OrderEvent
import app.orders.details.ReorderErrorHandler
import app.orders.details.ReorderSuccessHandler
import app.orders.details.ShowProgressAction
import app.prefs.CartStorage
import app.prefs.PrefsWriter
import app.repository.coroutines.ReOrderContinuation
import app.repository.coroutines.BaseToFlowContinuation
import utils.AppUtils
import utils.DrawableFactory

/**
 * Hilt injects appSetting and appData before the fragment is used, and the lateinit fields depend
 * on that. The view model type comes from getViewModelClass.
 */
@AndroidEntryPoint
class OrderDetailsFragment : BaseViewBindingFragment<OrderDetailsBinding, OrderDetailsViewModel>(){
    @Inject
    lateinit var appSetting : AppSetting
    @Inject
    lateinit var appData : AppData

    /**
     * Registered in onStart and unregistered in onStop, so broadcast refetches happen only while
     * the fragment is started. It reuses orderId, so it always refetches the same order that the
     * arguments name.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.fetchOrderDetails(orderId)
        }
    }

    /**
     * Read once, on first access. A missing arguments bundle and a missing "order_id" key both
     * give 0, which is then fetched like any other id.
     */
    val orderId : Long by lazy {
        arguments?.getLong("order_id", DEFAULT_INT.toLong()) ?: DEFAULT_INT.toLong()
    }

    /**
     * setHasStableIds must be called before the adapter has observers. That holds here because it
     * runs at construction, before setupViews attaches the adapter to the list.
     */
    private val adapter = OrderItemsAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Handles view events from the view model. Any event type not matched below falls through the
     * when and is ignored.
     */
    override fun handleAction(action: ViewEvent) {
        when (action) {
            is OrderEvent.OrderDetailsLoaded -> {
                val orderDetails = action.details
                binding.icGift.visibility = if (orderDetails.source == "buy_as_gift") View.VISIBLE else View.GONE
                // A null items list clears the adapter, so rows from a previous load are not kept.
                val items = orderDetails.items ?: mutableListOf()
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                // Cleared first so each load rebuilds the action list from scratch. The insertion
                // order below decides which action ends up first and therefore in the header.
                viewModel.actions2.clear()

                // Finish payment needs a checkout URL, a pending-payment order and a positive
                // deadline. A null deadline becomes 0 and adds nothing; for example, deadline 0
                // gives no button, and the timeout message further down is shown instead.
                orderDetails.checkoutUrl?.let { checkoutUrl ->
                    if (orderDetails.isPendingPayment == true) {
                        val timeoutTimeStamp = orderDetails.paymentDeadline ?: DEFAULT_INT.toLong()
                        if (timeoutTimeStamp > 0) {
                            viewModel.actions2.add(
                                ActionOrderDetails(
                                    OrderActions.FINISH_PAYMENT,
                                    "\ue92f",
                                    languageWords.pages.orders["finish_payment"],
                                    checkoutUrl
                                )
                            )

                        }
                    }
                }

                // canReOrder is nullable, and null counts as false.
                if (appSetting.canReOrder == true) {
                    viewModel.actions2.add(
                        ActionOrderDetails(
                            OrderActions.REORDER_ACTION,
                            "\ue95e",
                            languageWords.pages.orders["reorder"],
                            null
                        )
                    )
                }

                // An empty tracking link is skipped the same way as a missing one.
                orderDetails.shipping?.shipment?.trackingLink?.takeIf { it.isNotEmpty() }?.let { trackingLink ->
                    viewModel.actions2.add(
                        ActionOrderDetails(
                            OrderActions.VIEW_TRACKING,
                            "\ued61",
                            languageWords.pages.orders["tracking_url"],
                            trackingLink
                        )
                    )
                }

                if (orderDetails.canCancel) {
                    viewModel.actions2.add(
                        ActionOrderDetails(
                            OrderActions.CANCEL_ACTION,
                            "\uea6f",
                            languageWords.pages.orders["cancel"],
                            null
                        )
                    )
                }

                // The options entry is added only when at least two real actions exist. For
                // example, reorder plus cancel gives three entries: options first, in the header,
                // then the actions that its sheet lists.
                if (viewModel.actions2.size > 1) {
                    // Added last but at index 0, so it becomes first and takes the header. With
                    // exactly one action, that action takes the header itself.
                    viewModel.actions2.add(0,
                        ActionOrderDetails(
                            OrderActions.ORDER_OPTIONS_ACTION,
                            "\ue96c",
                            languageWords.pages.orders["order_options"],
                            null
                        )
                    )
                }

                // Title, icon and click all come from the first entry of actions2. An empty list
                // goes to the else branch instead.
                binding.titleWithIcon.let { title ->
                    if (viewModel.actions2.isNotEmpty()) {
                        c_2.t(title, false)
                        title.setTitle(viewModel.actions2.first().title)
                        title.setIcon(viewModel.actions2.first().icon)

                        c_2.C(title) {
                            // actions2 is read at click time, not at bind time, so a later reload
                            // changes what the header does.
                            handleAction(this, viewModel.actions2.first())
                        }
                    } else {
                        c_2.t(title, true)
                    }
                }

                // Shown as "#" plus the number, with English locale so the digits are Western; for
                // example, "1024" shows as "#1024". The same numeric id is handed to
                // CopyOrderIdListener for clicks.
                orderDetails.referenceId?.let { trackId ->
                    val referenceId = trackId.toLong()
                    binding.trackingText.setTitle(String.format(Locale.ENGLISH, "#%d", referenceId))
                    binding.trackingText.setOnClickListener(CopyOrderIdListener(this, referenceId))
                }
                // Set only when the timeout message fills paymentText, so the status text below
                // does not overwrite it.
                var hasPaymentTimeout = false
                if (orderDetails.isPendingPayment == true) {
                    val timeoutTimeStamp = orderDetails.paymentDeadline ?: DEFAULT_INT.toLong()
                    // A deadline below 1, including a null one read as 0, counts as expired. This
                    // is the exact complement of the positive-deadline check that adds the
                    // finish-payment action.
                    if (timeoutTimeStamp < 1) {
                        binding.paymentText.let { paymentText ->
                            val horizontalPadding = c_2.o(paymentText, 16f)
                            val verticalPadding = c_2.o(paymentText, 4f)
                            paymentText.setPadding(
                                horizontalPadding,
                                verticalPadding,
                                horizontalPadding,
                                verticalPadding
                            )
                            paymentText.text = languageWords.pages.orders["payment_timeout_msg"]
                            paymentText.setTextColor(c_2.h(R.color.red, paymentText))
                            val strokeWidth = c_2.o(paymentText, 1f)
                            val strokeColor = c_2.h(R.color.red, paymentText)
                            val radius = c_2.q(paymentText, 64f)
                            val red = c_2.h(R.color.red, paymentText)
                            // Rounded red outline filled with the same red at 10% of its alpha
                            paymentText.background = DrawableFactory.createShape(
                                strokeWidth,
                                strokeColor,
                                radius,
                                Color.argb(
                                    (Color.alpha(red) * 0.1f).roundToInt(),
                                    Color.red(red),
                                    Color.green(red),
                                    Color.blue(red)
                                )
                            )
                            hasPaymentTimeout = true
                        }

                    }
                }
                // Status name and color are shown only when no timeout message was set. A null
                // status leaves the text unchanged, and the color string goes through
                // Color.parseColor, for example "#FF0000".
                if (!hasPaymentTimeout) {
                    orderDetails.status?.let {status ->
                        binding.paymentText.text = status.name
                        status.color?.let { statusColor ->
                            binding.paymentText.setTextColor(Color.parseColor(statusColor))
                        }
                    }
                }
                // Only the nested date value is formatted. A missing date leaves addressText as it
                // was.
                orderDetails.date?.date?.let {date ->
                    binding.addressText.text = DateUtils.DateFormatter.formatDate(date)
                }



                // The cash-on-delivery label is read directly from the orders page map, while the
                // rows after it go through AppUtils.getTranslationsValue.
                binding.taxPrice.bind(orderDetails.amounts!!.cashOnDelivery, languageWords.pages.orders["cod_cost"], null)
                binding.shippingPrice.bind(orderDetails.amounts!!.shippingCost, AppUtils.getTranslationsValue(
                    "shipping_cost", languageWords.pages.orders), null)
                // Discounts are summed, with a null discount counted as 0. For example, 5.0, null
                // and 2.5 give 7.5. The currency comes from app languageWords, not from the order.
                var totalDiscount = 0.0
                orderDetails.amounts!!.discounts?.forEach { crtDiscount ->
                    totalDiscount = totalDiscount.plus(crtDiscount.discount ?: 0.0)
                }
                binding.discountPrice.bind(Price(totalDiscount,
                    AppSettingsHolder.instance.currency
                ), languageWords.mobileApp.strings["order_discount"], null)
                // This row passes null as the price and the tax amount as the third argument,
                // under the cart page's "tax" label.
                binding.totalPrice.bind(null,
                    AppUtils.getTranslationsValue("tax", languageWords.pages.cart), orderDetails.amounts!!.tax)
                binding.subtotalPrice.bind(orderDetails.amounts!!.subTotal, AppUtils.getTranslationsValue(
                    "items_total", languageWords.pages.orders), null)
                binding.grandTotalPrice.bind(orderDetails.amounts!!.total, AppUtils.getTranslationsValue(
                    "final_total", languageWords.pages.orders), null)
                // The couponPrice row is reused for total weight. Its label is always set, but the
                // amount is set only when a weight exists; otherwise c_2.t is called with true, as
                // for the header when there are no actions.
                val totalWeight = orderDetails.amounts!!.totalWeight
                binding.couponPrice.labelView.text = AppUtils.getTranslationsValue("total_weight", languageWords.pages.orders)
                if (totalWeight != null) {
                    binding.couponPrice.amountView.text = totalWeight
                } else {
                    c_2.t(binding.couponPrice, true)
                }
            }

            is OrderEvent.ShowMessage -> {
                // Shows the message as a success toast, then leaves the screen by navigating up.
                callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, action.message)
                findNavController(this).navigateUp()
            }
            is OrderEvent.ReorderSucceeded -> {
                // Stores the new cart id before any navigation, so the next screen works on the
                // reordered cart.
                callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, action.message)
                context?.let {
                    CartStorage.assignCart(it, action.cartId)
                }

                // Menu-theme apps drop the saved current branch and restart BranchesActivity as a
                // first launch, finishing the restaurant activity and its task. Other themes go
                // straight to the cart.
                if (appData.themeType == AppData.ThemeType.menu){
                    context?.let {
                        PrefsWriter.removePref(it, "get_current_branch")
                    }
                    startActivity(Intent(requireContext(), BranchesActivity::class.java).putExtra("is_first_time", true))
                    (activity as? MainRestaurantActivity)?.finishAffinity()
                    (activity as? MainRestaurantActivity)?.finish()
                } else {
                    callback?.onFragmentAction(FragmentFunctionType.NavigateToCartFragment, null)

                }
            }
        }
    }

    override fun getViewModelClass(): Class<OrderDetailsViewModel> = OrderDetailsViewModel::class.java


    /**Android Functions*/
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen logs the view again.
        AnalyticsEvents.logScreenView("OrderDetailsFragment", "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
    }
    override fun onStart() {
        super.onStart()
        // Registered as not exported, so other apps cannot trigger this refresh.
        context?.let { androidx.core.content.ContextCompat.registerReceiver(it, refreshReceiver, IntentFilter("refreshOrderDetails"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED) }
    }
    override fun onStop() {
        super.onStop()
        // Must stay paired with the registration in onStart, because unregistering a receiver that
        // is not registered throws.
        context?.unregisterReceiver(refreshReceiver)
    }

    /**Base Functions*/
    override fun createBinding(): OrderDetailsBinding {
        // Inflated with no parent view. Setting lifecycleOwner lets LiveData bound in the layout
        // update, and the view model and language words fill the layout variables.
        return DataBindingUtil.inflate<OrderDetailsBinding>(layoutInflater, R.layout.fragment_order_details, null, false).apply {
            lifecycleOwner = this@OrderDetailsFragment
            setLanguageWords(this@OrderDetailsFragment.languageWords)
            setViewModel(this@OrderDetailsFragment.viewModel)
        }
    }
    /**
     * The first fetch and each pull-to-refresh both go through the same view model call, and both
     * end in an OrderDetailsLoaded event.
     */
    override fun setupViews() {
        viewModel.fetchOrderDetails(orderId)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchOrderDetails(orderId)
        }

        // Product taps navigate only outside the menu theme; in the menu theme they do nothing.
        adapter.onProductClick = { product ->
            if (appData.themeType != AppData.ThemeType.menu){
                CommonHelpers.logViewItemAndNavigate(this, product)
            }
        }
        // Attached after onProductClick is set, so the first rows already have the tap handler.
        binding.itemsList.adapter = adapter
    }


    companion object {
        private const val DEFAULT_INT = 0

        /**
         * Writes the same keys that OrderDetailsArgs.newInstance writes, but the title may be null
         * here. "order_id" is the key that orderId reads back.
         */
        fun getBundle(orderId: Long, title: String?): Bundle = Bundle().apply {
            putLong("order_id", orderId)
            putString("the_title", title)
        }
        /**
         * Kept in the companion with the fragment passed in, so both the header click and the
         * options sheet can run an action through one path.
         */
        fun handleAction(orderDetailsFragment: OrderDetailsFragment, action: ActionOrderDetails) {
            when (action.action) {
                OrderActions.CANCEL_ACTION -> {
                    // Cancel only asks for confirmation at this point. The agree callback is a
                    // LoadOrderDetailsAction built for this fragment.
                    MainDialog().showDialog(
                        orderDetailsFragment.parentFragmentManager,
                        title = orderDetailsFragment.languageWords.common.elements["warning"],
                        message = orderDetailsFragment.languageWords.pages.orders["cancel_confirmation"],
                        onAgree = LoadOrderDetailsAction(orderDetailsFragment)

                    )

                }
                // Wraps the reorder request for this orderId in a flow and runs it in the view
                // model. Progress is shown before the request and hidden after it, and the result
                // goes to ReorderSuccessHandler or ReorderErrorHandler.
                OrderActions.REORDER_ACTION -> {
                    val model = orderDetailsFragment.viewModel
                    val orderId = orderDetailsFragment.orderId
                    val repository = model.repository
                    val request = ReOrderContinuation(repository, orderId)
                    val flow = BaseToFlowContinuation(request::invoke, repository)
                    model.launchFlow(
                        kotlinx.coroutines.flow.flow { flow(this) },
                        ShowProgressAction(model),
                        ReorderSuccessHandler(model),
                        ReorderErrorHandler(model),
                        HideProgressAction(model)
                    )
                }
                // Tracking and finish payment both pass the URL stored on the action to the host.
                // Nothing happens if callback is null.
                OrderActions.VIEW_TRACKING -> {
                    orderDetailsFragment.callback?.onFragmentAction(FragmentFunctionType.OpenExternalURL, action.url)
                }
                OrderActions.FINISH_PAYMENT -> {
                    orderDetailsFragment.callback?.onFragmentAction(FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart, action.url)
                }
                OrderActions.ORDER_OPTIONS_ACTION -> {
                    // The sheet receives all of actions2, including the options entry itself at
                    // index 0.
                    val sheet = OrderOptionsBottomSheetFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("actions_list", orderDetailsFragment.viewModel.actions2)
                        }
                    }
                    // Each choice runs this same method for the fragment and then closes the
                    // sheet.
                    sheet.onActionSelected = { selectedAction ->
                        handleAction(orderDetailsFragment, selectedAction)
                        sheet.dismiss()
                    }
                    // Shown on the parent fragment manager, the same one the cancel dialog uses.
                    sheet.show(orderDetailsFragment.parentFragmentManager, "OrderOptionsBottomSheetFragment")

                }
            }
        }
    }
    /**
     * Builds the same argument bundle as getBundle, but requires a non-null title.
     */
    object OrderDetailsArgs {
        fun newInstance(orderId: Long, title: String): Bundle {
            val bundle = Bundle()
            bundle.putString("the_title", title)
            bundle.putLong("order_id", orderId)
            return bundle
        }
    }
}
