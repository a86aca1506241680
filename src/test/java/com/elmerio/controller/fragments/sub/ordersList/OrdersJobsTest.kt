package com.elmerio.controller.fragments.sub.ordersList

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.AddressApi
import app.api.CartApi
import app.api.OrderActionApi
import app.base.BaseRequests
import app.databinding.DialogBinding
import app.databinding.EmptyStateBinding
import app.databinding.OrderRatingBaseBinding
import app.databinding.OrderRatingBinding4
import app.databinding.TabbedLoginBindingBase
import app.prefs.CartStorage
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.nilecode.adelpharma.R
import app.ui.widgets.CommonHelpers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import storeserver.StoreServer
import java.util.concurrent.TimeUnit
import testing.readsOnItsFill
import testing.fillCart
import testing.openShell
import testing.openTab
import testing.overlappingTexts
import testing.pickOrderOption
import testing.placeOnPage
import testing.shownFragment
import testing.signIn
import testing.storeCall
import testing.waitFor
import testing.waitUntil

/** J25–J27: the orders list, an order's details and actions, and rating, from the store shell. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    private val server = StoreServer()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** The signed-in customer checks out a cart holding [productIds] on the web page; returns the order id. */
    private fun placeOrder(vararg productIds: Long): Long {
        val cartId = fillCart(context, *productIds)
        return placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$cartId")
    }

    /** The More tab's "orders" entry. */
    private fun openOrders(shell: com.elmerio.controller.activities.mainActivity.MainActivity): OrdersListFragment {
        androidx.navigation.fragment.NavHostFragment.findNavController(openTab<SettingsFragment>(shell, R.id.settings))
            .navigate(R.id.action_global_ordersListFragment)
        return waitFor { shownFragment<OrdersListFragment>(shell) }
    }

    private fun RecyclerView.row(i: Int): View {
        waitUntil { (adapter?.itemCount ?: 0) > i && childCount > i }
        return getChildAt(i)
    }

    /** The order's status name on the server. */
    private fun serverStatus(id: Long) = runBlocking { BaseRequests.create(OrderActionApi::class.java).getOrderDetails(id) }
        .getAsJsonObject("data").getAsJsonObject("status").get("name").asString

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun ordersTabListsTheCustomersOrdersAndAGuestSeesTheSignInPrompt() {
        val guestList = openOrders(openShell())
        assertEquals(View.VISIBLE, (guestList.binding as TabbedLoginBindingBase).loginView.visibility)

        signIn(server, context)
        // twelve orders: more than the server's page of ten; one delivered, eleven still pending
        (1..12).map { placeOrder(4L) }.take(1).forEach { server.deliver(it) }
        val list = openOrders(openShell())
        val binding = list.binding as TabbedLoginBindingBase

        // a cell's number, status, price, date and items each stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(binding.recyclerView.row(0)))
        assertEquals(View.GONE, binding.loginView.visibility)
        assertEquals(10, binding.recyclerView.adapter!!.itemCount)
        binding.recyclerView.scrollBy(0, 100_000) // to the end: the next page loads
        waitUntil { binding.recyclerView.adapter!!.itemCount == 12 }

        binding.tabView.getTabAt(1)!!.select() // the pending orders, also a page at a time
        val pending = binding.recyclerView.adapter as app.orders.OrdersAdapter
        waitUntil { pending.itemCount == 10 && binding.recyclerView.childCount > 0 }
        binding.recyclerView.scrollBy(0, 100_000)
        waitUntil { pending.itemCount == 11 }
        assertTrue(pending.orders.all { it.status?.name == "Pending" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun anOrderShowsItsDetailsAndCancelChangesItsStatusOnTheServer() {
        signIn(server, context)
        val orderId = placeOrder(1L, 4L)
        val shell = openShell()
        val list = openOrders(shell)
        (list.binding as TabbedLoginBindingBase).recyclerView.row(0).performClick()

        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        waitUntil { details.binding.itemsList.adapter?.itemCount == 2 }
        assertEquals(serverStatus(orderId), details.binding.paymentText.text.toString())
        // a product row's name, quantity, price and total each stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(details.binding.itemsList.row(0)))

        // the options button's word reads on its fill (at least 4.5 : 1)
        assertTrue(readsOnItsFill(details.binding.titleWithIcon))
        // the header opens the options (reorder, cancel); cancel asks for a confirmation
        pickOrderOption(details, orders.OrderActions.CANCEL_ACTION)
        val dialog = waitFor { details.parentFragmentManager.findFragmentByTag("MainDialog") as? MainDialog }
        waitUntil { dialog.view != null }
        // its title, message, ok and cancel each stand clear of the others
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), overlappingTexts(dialog.requireView()))
        dialog.binding.okButton.performClick()
        waitUntil { serverStatus(orderId) == "Cancelled" }
        // the server's word shows and the details are left; opened again, the order is cancelled and offers no cancel
        waitUntil { ShadowToast.getTextOfLatestToast() == "The order was cancelled" }
        (waitFor { shownFragment<OrdersListFragment>(shell) }.binding as TabbedLoginBindingBase).recyclerView.row(0).performClick()
        val again = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        waitUntil { again.binding.paymentText.text.toString() == "Cancelled" }
        assertTrue(again.viewModel.actions2.none { it.action == orders.OrderActions.CANCEL_ACTION })
    }

    @Test
    fun reorderFillsANewCartWithTheOrdersItems() {
        signIn(server, context)
        val orderId = placeOrder(1L, 4L)
        val shell = openShell()
        CommonHelpers.navigateToOrderDetails(openOrders(shell), OrderDetailsFragment.getBundle(orderId, ""))
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        waitUntil { details.viewModel.actions2.isNotEmpty() }

        val before = CartStorage.getCart(context)!!.cartId

        pickOrderOption(details, orders.OrderActions.REORDER_ACTION)

        waitUntil { CartStorage.getCart(context)!!.cartId != before }
        val cartId = CartStorage.getCart(context)!!.cartId
        assertEquals(true, CartStorage.getCart(context)!!.assign)
        val lines = runBlocking { BaseRequests.create(CartApi::class.java).getCart(cartId).data!![0].items!! }
        assertEquals(2, lines.size)
    }

    @Test
    fun trackAndPayOpenWhatTheServerReturns() {
        signIn(server, context)
        val delivered = placeOrder(1L)
        server.deliver(delivered)
        val unpaid = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/${fillCart(context, 4L)}", "mada")
        val shell = openShell()

        CommonHelpers.navigateToOrderDetails(openOrders(shell), OrderDetailsFragment.getBundle(delivered, ""))
        var details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        pickOrderOption(details, orders.OrderActions.VIEW_TRACKING) // beside reorder, among the order's options
        val opened = waitFor { org.robolectric.Shadows.shadowOf(shell).nextStartedActivity }
        assertEquals(AppSettingsHolder.instance.baseUrl + "orders/$delivered/track", opened.dataString)

        shell.onBackPressedDispatcher.onBackPressed()
        CommonHelpers.navigateToOrderDetails(waitFor { shownFragment<OrdersListFragment>(shell) }, OrderDetailsFragment.getBundle(unpaid, ""))
        details = waitFor { shownFragment<OrderDetailsFragment>(shell)?.takeIf { it.orderId == unpaid } }
        pickOrderOption(details, orders.OrderActions.FINISH_PAYMENT) // paying an unpaid order is one of its options
        val sheet = waitFor { shell.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        assertEquals(AppSettingsHolder.instance.baseUrl + "orders/$unpaid/pay", sheet.requireArguments().getString("payment_url"))
    }

    /** J25, J26: an order whose time to pay ran out says so in the list and in its details, which no longer offer to pay. */
    @Test
    fun anOrderWhoseTimeToPayRanOutSaysSoAndOffersNoPayment() {
        signIn(server, context)
        val unpaid = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/${fillCart(context, 4L)}", "mada")
        server.endPaymentTime(unpaid)
        val shell = openShell()
        val row = (openOrders(shell).binding as TabbedLoginBindingBase).recyclerView.row(0)
        val timeout = "The time to pay for this order has run out."
        assertTrue(testing.texts(row).toString(), testing.texts(row).contains(timeout))

        row.performClick()
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        waitUntil { details.viewModel.actions2.isNotEmpty() }
        assertEquals(timeout, details.binding.paymentText.text.toString())
        assertEquals(listOf(orders.OrderActions.ORDER_OPTIONS_ACTION, orders.OrderActions.REORDER_ACTION, orders.OrderActions.CANCEL_ACTION),
            details.viewModel.actions2.map { it.action })
    }

    /** J26: what the server refuses (cancelling an order already delivered, reordering what is out of stock) shows its message. */
    @Test
    fun theServersRefusalsOfCancelAndReorderShowItsMessage() {
        signIn(server, context)
        val cartId = fillCart(context, 8L, quantity = 25) // the gummies' whole stock
        val orderId = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$cartId")
        val shell = openShell()
        CommonHelpers.navigateToOrderDetails(openOrders(shell), OrderDetailsFragment.getBundle(orderId, ""))
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        waitUntil { details.viewModel.actions2.any { it.action == orders.OrderActions.CANCEL_ACTION } }

        server.deliver(orderId) // the staff deliver it while the customer looks at it
        pickOrderOption(details, orders.OrderActions.CANCEL_ACTION)
        val dialog = waitFor { details.parentFragmentManager.findFragmentByTag("MainDialog") as? MainDialog }
        waitUntil { dialog.view != null }
        dialog.binding.okButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "This order can't be cancelled" }
        assertEquals("Delivered", serverStatus(orderId))

        pickOrderOption(details, orders.OrderActions.REORDER_ACTION)
        waitUntil { ShadowToast.getTextOfLatestToast() == "None of the order's products is in stock" }
        assertEquals(details, shownFragment<OrderDetailsFragment>(shell))
    }

    /** J26: each price row shows the server's amount under its name, a missing weight hides its row, and the order's number copies. */
    @Test
    fun theOrdersPriceRowsShowTheServersAmountsAndItsNumberCopies() {
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        runBlocking { BaseRequests.create(CartApi::class.java).applyCoupon(cartId, hashMapOf("coupon" to "FLAT20")) }
        val orderId = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$cartId")
        val shell = openShell()
        CommonHelpers.navigateToOrderDetails(openOrders(shell), OrderDetailsFragment.getBundle(orderId, ""))
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        val b = details.binding
        waitUntil { b.grandTotalPrice.amountView.text.isNotEmpty() }
        val held = runBlocking { BaseRequests.create(OrderActionApi::class.java).getOrderDetails(orderId) }.getAsJsonObject("data")
        val amounts = held.getAsJsonObject("amounts")
        fun money(o: com.google.gson.JsonObject) = String.format(java.util.Locale.ENGLISH, "%.2f %s", o["amount"].asDouble, o["currency"].asString)
        fun row(v: com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) = v.labelView.text.toString() to v.amountView.text.toString()

        assertEquals("Items total" to money(amounts.getAsJsonObject("sub_total")), row(b.subtotalPrice))
        assertEquals("Shipping cost" to money(amounts.getAsJsonObject("shipping_cost")), row(b.shippingPrice))
        assertEquals("Cod cost" to money(amounts.getAsJsonObject("cash_on_delivery")), row(b.taxPrice))
        assertEquals("Tax (% 15.0)" to money(amounts.getAsJsonObject("tax").getAsJsonObject("amount")), row(b.totalPrice))
        assertEquals("Order discount" to "20.00 SAR", row(b.discountPrice)) // the coupon's
        assertEquals("Final total" to money(amounts.getAsJsonObject("total")), row(b.grandTotalPrice))
        assertEquals(View.GONE, b.couponPrice.visibility) // the store weighs nothing

        b.trackingText.performClick() // "#<the order's number>"
        val reference = held["reference_id"].asString
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(reference, clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitUntil { ShadowToast.getTextOfLatestToast() == "Copy to clipboard $reference" }
    }

    /** J25: a tab without orders shows the empty state; the tab with orders hides it again. */
    @Test
    fun aTabWithoutOrdersShowsTheEmptyState() {
        signIn(server, context)
        server.deliver(placeOrder(4L))
        val binding = openOrders(openShell()).binding as TabbedLoginBindingBase
        binding.recyclerView.row(0)
        assertEquals(View.GONE, binding.errorStateView.visibility)

        binding.tabView.getTabAt(1)!!.select() // nothing is pending
        waitUntil { binding.errorStateView.visibility == View.VISIBLE }
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        binding.tabView.getTabAt(0)!!.select()
        assertEquals(View.GONE, binding.errorStateView.visibility)
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
    }

    /** J26: a line's attached file shows once under the line, also after the order reloads, and a tap opens it. */
    @Test
    fun anOrderLinesAttachedFileShowsOnceAndOpens() {
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        val itemId = runBlocking { BaseRequests.create(CartApi::class.java).getCart(cartId).data!![0].items!![0].itemID!!.toLong() }
        val picture = okhttp3.MultipartBody.Part.createFormData("image", "prescription.jpg",
            ByteArray(64).toRequestBody("image/*".toMediaType()))
        runBlocking { BaseRequests.create(app.api.CartItemApi::class.java).uploadCartImage(itemId, listOf(picture)) }
        val orderId = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$cartId")
        val shell = openShell()
        CommonHelpers.navigateToOrderDetails(openOrders(shell), OrderDetailsFragment.getBundle(orderId, ""))
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        val lines = details.binding.itemsList
        waitUntil { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); lines.childCount > 0 }
        val line = lines.getChildAt(0) as orderdetails.ProductOrderView
        assertEquals("Vitamin C 1000 mg", line.binding.productName.text.toString())
        val files = line.binding.rvAttachment

        waitUntil { (files.adapter?.itemCount ?: 0) > 0 } // the first load
        var loads = 0
        details.binding.itemsList.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { loads++ }
        })
        context.sendBroadcast(android.content.Intent("refreshOrderDetails")) // the order loads again
        waitUntil { loads == 1 }
        waitUntil { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); files.childCount > 0 && !files.isLayoutRequested }
        assertEquals(1, files.adapter!!.itemCount)
        val file = files.getChildAt(0) as orderdetails.AttachmentItemView
        assertEquals("prescription.jpg", file.binding.titleText.text.toString())
        file.performClick()
        val opened = org.robolectric.Shadows.shadowOf(shell).nextStartedActivity
        assertTrue(opened.dataString!!.endsWith("-prescription.jpg"))
    }

    /** A tap on the bar's [stars]th star, as the user gives a rating. */
    private fun SimpleRatingBar.tap(stars: Int) {
        waitUntil { width > 0 }
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * (stars - 0.5f) / 5, 1f, 0))
    }

    /** Order [orderId] delivered by the staff, then its rating opened in a new shell: the shell and the rating. */
    private fun openRatingOnceDelivered(orderId: Long): Pair<com.elmerio.controller.activities.mainActivity.MainActivity, RatingDetailsFragment> {
        server.deliver(orderId)
        val shell = openShell()
        return shell to openRating(shell)
    }

    /** The rating of the customer's first listed order, opened from the settings' ratings list, at its store step. */
    private fun openRating(shell: com.elmerio.controller.activities.mainActivity.MainActivity): RatingDetailsFragment {
        CommonHelpers.navigateToRating(openTab<SettingsFragment>(shell, R.id.settings))
        (waitFor { shownFragment<RatingFragment>(shell) }.binding as EmptyStateBinding).recyclerView.row(0).performClick()
        val rate = waitFor { shownFragment<RatingDetailsFragment>(shell) }
        waitUntil { rate.binding.ratingFirst.root.visibility == View.VISIBLE }
        return rate
    }

    @Test
    fun aDeliveredOrderIsRatedStepByStepTheServerKeepsItAndTheListShowsItRated() {
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        runBlocking {
            BaseRequests.create(AddressApi::class.java).assignShipping(cartId,
                hashMapOf("shipping_type" to "address", "name" to "Home", "lat" to 24.7, "lng" to 46.7))
        }
        val orderId = placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$cartId")
        val (shell, rate) = openRatingOnceDelivered(orderId)
        rate.binding.ratingFirst.ratingBar.tap(5)
        rate.binding.ratingFirst.input.setText("Kind staff")
        rate.binding.imageView.performClick()
        waitUntil { rate.binding.ratingSecond.root.visibility == View.VISIBLE }
        // each word the steps read is in the words file: none joins "null" into its text
        assertTrue(testing.texts(rate.view).toString(), testing.texts(rate.view).none { "null" in it })
        rate.binding.ratingSecond.ratingBar.tap(4)
        rate.binding.ratingSecond.input.setText("On time")
        rate.binding.imageView.performClick()
        waitUntil { rate.binding.recycler.visibility == View.VISIBLE }
        val product = DataBindingUtil.getBinding<OrderRatingBinding4>(rate.binding.recycler.row(0))!!
        product.ratingBar.tap(3) // the stars first, then the words under them
        product.commentInput.setText("Tastes of chalk")
        rate.binding.imageView.performClick()
        waitUntil { rate.binding.webView.visibility == View.VISIBLE }

        val held = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "rating/$orderId", AppSettingsHolder.instance.token)
            .getAsJsonObject("data")
        fun feedback(o: com.google.gson.JsonObject) = o.getAsJsonObject("feedback").let { it["rating"].asInt to it["content"].asString }
        assertEquals(5 to "Kind staff", feedback(held.getAsJsonObject("store")))
        assertEquals(4 to "On time", feedback(held.getAsJsonObject("shipping")))
        assertEquals(3 to "Tastes of chalk", feedback(held.getAsJsonArray("products")[0].asJsonObject))
        shell.onBackPressedDispatcher.onBackPressed()
        val list = waitFor { shownFragment<RatingFragment>(shell) }
        val rated = list.languageWords.pages.rating["rated"]
        waitUntil {
            DataBindingUtil.getBinding<OrderRatingBaseBinding>((list.binding as EmptyStateBinding).recyclerView.row(0))!!
                .ratingStatusText.text.toString() == rated
        }
    }

    /** J27: the products step goes on only once a product has stars; without, the app asks for them and sends nothing. */
    @Test
    fun theProductsStepAsksForStarsBeforeItSendsAnything() {
        signIn(server, context)
        val orderId = placeOrder(1L)
        val (shell, rate) = openRatingOnceDelivered(orderId)
        rate.binding.ratingFirst.ratingBar.tap(5)
        rate.binding.imageView.performClick()
        waitUntil { rate.binding.recycler.visibility == View.VISIBLE } // no shipping company: the products come next

        rate.binding.imageView.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Please rate products" }
        assertEquals(rate, shownFragment<RatingDetailsFragment>(shell))
        val held = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "rating/$orderId", AppSettingsHolder.instance.token)
        assertTrue(held.getAsJsonObject("data").getAsJsonArray("products")[0].asJsonObject["feedback"].isJsonNull)
    }

    /** J27: going on without giving the store any stars is refused, with the server's message; the store step stays. */
    @Test
    fun goingOnWithoutStarsIsRefusedWithTheServersMessage() {
        signIn(server, context)
        val orderId = placeOrder(1L)
        val (shell, rate) = openRatingOnceDelivered(orderId)

        rate.binding.imageView.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "A rating is 1 to 5" }
        assertEquals(View.VISIBLE, rate.binding.ratingFirst.root.visibility)
        val held = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "rating/$orderId", AppSettingsHolder.instance.token)
        assertTrue(held.getAsJsonObject("data").getAsJsonObject("store")["feedback"].isJsonNull)
    }
}
