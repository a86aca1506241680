/*
 * Drives the store shell's wishlist, cart, coupon, loyalty and checkout screens under Robolectric
 * against a local StoreServer, checking each screen against what that server stores. Every test
 * first seeds state through the same API interfaces the app uses (sign-in, cart lines, favorites),
 * then opens the shell and a tab. It taps views and polls the UI and the server with waitUntil and
 * waitFor until they agree. The shared helpers are used by many tests: row lays out and scrolls to
 * a list row, serverLines reads a cart's lines back, confirmPrize walks the loyalty exchange, and
 * badge reads the cart tab's count. The server must be started and its URL stored in
 * AppSettingsHolder before anything calls it, which the @Before method does.
 */
package com.elmerio.controller.fragments.main.cart

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.api.OrderApi
import app.api.ProductApi
import app.api.ProductDetailsApi
import app.base.BaseRequests
import app.databinding.AddCouponBinding
import app.databinding.NoteBinding
import app.databinding.WordsContentBinding
import app.databinding.RefreshListBinding
import app.databinding.UploadImageBinding
import app.prefs.CartStorage
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.SelectPrizeAdapter
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.nilecode.adelpharma.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import storeserver.StoreServer
import testing.readsOnItsFill
import testing.fillCart
import testing.openShell
import testing.openTab
import testing.placeOnPage
import testing.shownFragment
import testing.signIn
import testing.tap
import testing.waitFor
import testing.waitUntil
import testing.overlappingTexts
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J15–J17: the wishlist, the cart and checkout, from the store shell's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: below the cart's footer the lines have room
class CartJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * server and starts from that server's initial data.
     */
    private val server = StoreServer()
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use inside a test, which is always after startServer has stored the server's
     * URL.
     */
    private val cartApi by lazy { BaseRequests.create(CartApi::class.java) }

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // start returns the server's base URL; storing it in the settings singleton points the
        // app's requests and this class's own API calls at the local server.
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    /**
     * Stopped after every test so the next test's server starts fresh.
     */
    @After
    fun stopServer() = server.stop()

    /** The loyalty card's "exchange now": the program's prize at [index] is picked and confirmed. */
    private fun confirmPrize(cart: CartFragment, binding: RefreshListBinding, index: Int) {
        // The loyalty card's title is the "exchange now" link; it opens the program sheet in the
        // cart's parent fragment manager.
        binding.bottomBinding.titleView.performClick()
        val sheet = waitFor { cart.parentFragmentManager.findFragmentByTag("LoyaltyProgramBottomSheetFragment") as? LoyaltyProgramBottomSheetFragment }
        val page = waitFor {
            // Each attempt moves the main looper clock on 20 ms, so the sheet's pager can create
            // its prize page and give it a view.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            sheet.childFragmentManager.fragments.filterIsInstance<SelectPrizeAdapter.SelectPrizeFragment>().firstOrNull()?.view
        }
        // the program's tab, tapped again, keeps the accent colour of the tab shown
        val tab = (sheet.binding as app.databinding.LoyaltyProgramBinding).tabLayout.getTabAt(0)!!
        // Tapping the tab that is already selected must not reset its text colour.
        tap(tab.view)
        assertEquals(com.google.gson.internal.c_2.g(), (tab.customView as android.widget.TextView).currentTextColor)
        // The prize list lives on the page fragment's view, not on the sheet's binding.
        val prize = page.findViewById<RecyclerView>(R.id.rv_prize).row(index)
        // the program's name and description, the tab and the prizes' names, descriptions and costs each stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(sheet.requireDialog().window!!.decorView))
        prize.performClick()
        // The confirmation is added to the sheet's child fragment manager, so it is looked up
        // there.
        val confirm = waitFor { sheet.childFragmentManager.findFragmentByTag("ExchangePointsDialog") as? ExchangePointsDialog }
        // The dialog's binding is only usable once its view exists.
        waitUntil { confirm.view != null }
        (confirm.binding as WordsContentBinding).titleText.performClick()
    }

    /**
     * Reads the cart straight from the server, taking the first entry of its data; missing items
     * become an empty list, so size checks also hold on an emptied cart.
     */
    private fun serverLines(cartId: Long) = runBlocking { cartApi.getCart(cartId).data!![0].items.orEmpty() }

    /**
     * Row [i] once laid out, scrolled to where the list shows it: the list lays its rows out on the
     * next frame, so the clock moves on.
     */
    private fun RecyclerView.row(i: Int): View = waitFor {
        // The clock moves on 20 ms per attempt so pending layout passes run.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // Scrolls only once item i exists; while the adapter still holds fewer items, the block
        // returns null and waitFor tries again.
        if ((adapter?.itemCount ?: 0) > i) scrollToPosition(i)
        // Null until the row is bound and laid out, e.g. row(1) on a list that has loaded only one
        // item.
        findViewHolderForAdapterPosition(i)?.itemView
    }

    @Test
    fun wishlistListsTheFavoritesAddsOneToTheCartAndTheHeartRemovesIt() {
        // The wishlist needs a customer, so sign-in comes before the cart and the favorites.
        signIn(server, context)
        val cartId = fillCart(context)
        // Both favorites are stored on the server before the shell opens, so the first load lists
        // two cards.
        runBlocking { BaseRequests.create(ProductApi::class.java).run { addFavorite(1); addFavorite(4) } }
        val wishlist = openTab<FavoritesListFragment>(openShell(), R.id.wishlist_nav)

        val list = wishlist.binding.recyclerView
        // Waiting for the second row ensures both favorites are listed before row 0 is touched.
        list.row(1)
        list.row(0).findViewById<View>(R.id.btn_add_to_cart)!!.performClick()
        // The cart had no lines, so one line on the server means the quick add went through.
        waitUntil { serverLines(cartId).size == 1 }
        // The heart on the same card unfavorites it.
        list.row(0).findViewById<View>(R.id.btn_like)!!.performClick()

        // The favorites response is read as JSON; its data array drops from two entries to one.
        waitUntil { runBlocking { BaseRequests.create(ProductDetailsApi::class.java).getFavorites() }
            .getAsJsonArray("data").size() == 1 }
        // The list must drop the card as well, not only the server.
        waitUntil { wishlist.adapter.itemCount == 1 }
    }

    @Test
    fun cartTabShowsTheServersLinesAndEditsThem() {
        // The returned id is used to read the same cart back from the server.
        val cartId = fillCart(context, 6L)
        runBlocking { cartApi.addCartItem(cartId, 1L, hashMapOf("quantity" to 1, "notes" to "Gift wrap")) }
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding

        // Row 1 being laid out means both lines have loaded.
        binding.contentList.row(1)
        assertEquals(View.GONE, binding.emptyState.visibility)
        // The header must show the server's total formatted the same way, so the strings compare
        // equal.
        val total = runBlocking { cartApi.getCart(cartId).data!![0].cartTotal!!.formatWithCheck() }
        assertEquals(total, binding.headerBinding.firstText.text.toString())

        // quantity of the noted line: type 3 and press Done; the note stays as it was
        val count = binding.contentList.row(1).findViewById<EditText>(R.id.et_count)!!
        count.setText("3")
        // The quantity is sent when the keyboard's Done action is fired on the field, not while
        // typing.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { serverLines(cartId)[1].quantity == 3 }
        // Changing the quantity must keep the line's note.
        assertEquals("Gift wrap", serverLines(cartId)[1].notes)
        // The header total follows once the new quantity is priced.
        waitUntil { binding.headerBinding.firstText.text.toString() != total }

        // a tap on its "−" takes one off, the note still kept, and one on its "+" puts it back
        tap(binding.contentList.row(1).findViewById<View>(R.id.btn_sub)!!)
        // From 3 the minus takes the line to 2, and the plus below brings it back to 3.
        waitUntil { serverLines(cartId)[1].quantity == 2 }
        assertEquals("Gift wrap", serverLines(cartId)[1].notes)
        tap(binding.contentList.row(1).findViewById<View>(R.id.btn_add)!!)
        waitUntil { serverLines(cartId)[1].quantity == 3 }

        // a new note through the line's note sheet
        binding.contentList.row(1).findViewById<View>(R.id.tv_write_note)!!.performClick()
        // The note sheet is shown in the activity's fragment manager under the tag
        // "ProductOption", not in the cart's own.
        val note = waitFor { cart.requireActivity().supportFragmentManager.findFragmentByTag("ProductOption") as? WriteNoteBottomSheetFragment }
        // The sheet's binding is usable only after its view is created.
        waitUntil { note.view != null }
        (note.binding as NoteBinding).noteInput.setText("Leave at the door")
        (note.binding as NoteBinding).saveView.performClick()
        // The saved note replaces "Gift wrap" on the server line.
        waitUntil { serverLines(cartId)[1].notes == "Leave at the door" }

        // an image for the first line (it takes files): a tap on its sheet's "+" slot opens the gallery, the pick is uploaded
        binding.contentList.row(0).findViewById<View>(R.id.tv_upload_image)!!.performClick()
        // The upload sheet uses the same "ProductOption" tag, so the cast picks the right sheet
        // type.
        val upload = waitFor { cart.requireActivity().supportFragmentManager.findFragmentByTag("ProductOption") as? UploadImagesBottomSheetFragment }
        waitUntil { upload.view != null }
        // The sheet's first slot is its "+"; tapping it starts an activity for a result.
        tap((upload.binding as UploadImageBinding).recyclerView.row(0))
        // A 64-byte file, bytes 0 to 63, stands in for the picked picture; only its upload is
        // checked.
        val picture = java.io.File(context.cacheDir, "prescription.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val activity = cart.requireActivity()
        // Robolectric answers the started intent with RESULT_OK and the file's Uri, as a gallery
        // would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        waitUntil { serverLines(cartId)[0].uploadedFiles.orEmpty().size == 1 }
        // once stored, the line marks its attachment
        waitUntil(3_000) { binding.contentList.row(0).findViewById<android.widget.TextView>(R.id.tv_upload_image)!!.compoundDrawables
            .filterNotNull().any { shadowOf(it).createdFromResId == R.drawable.ic_check_for_attachment } }

        // delete both lines: the empty state shows
        binding.contentList.row(0).findViewById<View>(R.id.text_delete)!!.performClick()
        // Waiting for both the server and the adapter to hold one line keeps the second delete
        // from tapping a stale row.
        waitUntil { serverLines(cartId).size == 1 && binding.contentList.adapter!!.itemCount == 1 }
        binding.contentList.row(0).findViewById<View>(R.id.text_delete)!!.performClick()
        // The empty state shows once the last line is gone.
        waitUntil { binding.emptyState.visibility == View.VISIBLE }
        assertTrue(serverLines(cartId).isEmpty())
    }

    @Test
    fun aWrongCouponShowsTheServersErrorAndARightOneLowersTheTotal() {
        val cartId = fillCart(context, 1L)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        // Waiting for the first row means the cart and its header are loaded before the total is
        // read.
        binding.contentList.row(0)
        val total = binding.headerBinding.firstText.text.toString()
        assertEquals("Final total", binding.headerBinding.thirdText.text.toString())

        fun applyCoupon(code: String) {
            // Waits for an earlier coupon sheet to close, so the lookup below cannot return that
            // old sheet.
            waitUntil { cart.childFragmentManager.findFragmentByTag("AddCouponBottomSheetFragment") == null }
            // tap is used because the "Have coupon" link must be hit where it is drawn.
            tap(binding.headerBinding.titleText) // "Have coupon", where it is drawn
            val sheet = waitFor { cart.childFragmentManager.findFragmentByTag("AddCouponBottomSheetFragment") as? AddCouponBottomSheetFragment }
            waitUntil { sheet.view != null }
            (sheet.binding as AddCouponBinding).etCoupon.setText(code)
            (sheet.binding as AddCouponBinding).tvApply.performClick()
        }
        applyCoupon("NOPE")
        // The error text comes from the server's response, shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The coupon is invalid" }
        // A refused coupon leaves the total unchanged.
        assertEquals(total, binding.headerBinding.firstText.text.toString())

        applyCoupon("SAVE10")
        // This local value hides the StoreServer field in the rest of the test; it holds the
        // server's cart once the coupon is stored on it.
        val server = waitFor { runBlocking { cartApi.getCart(cartId).data!![0] }.takeIf { it.coupon?.name == "SAVE10" } }
        // The header takes the server's discounted total, formatted as elsewhere.
        waitUntil { binding.headerBinding.firstText.text.toString() == server.cartTotal!!.formatWithCheck() }
        assertTrue(total != binding.headerBinding.firstText.text.toString())
        // The confirmation toast is checked only after the total has changed, when it is already
        // the latest toast.
        assertEquals("The coupon was applied.", ShadowToast.getTextOfLatestToast())

        // the header's delete takes it off again
        binding.headerBinding.endIconText.performClick()
        waitUntil { runBlocking { cartApi.getCart(cartId).data!![0] }.coupon == null }
        // Without the coupon the total returns to the first reading.
        waitUntil { binding.headerBinding.firstText.text.toString() == total }
        assertEquals("The coupon was removed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun exchangingPointsPutsAPrizeOnTheCartAndTheHeaderTakesItOff() {
        // The loyalty card needs a signed-in customer.
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)
        // the line (name, option link, prices, quantity, total), the loyalty card and the totals each stand clear of the others
        waitUntil { binding.bottomBinding.root.isShown && binding.bottomBinding.titleView.text.isNotEmpty() }
        // A further 100 ms of clock lets the last layout pass finish before texts are measured.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), overlappingTexts(cart.requireView()))

        // the loyalty card's "exchange now": the program's prizes, the first one confirmed
        confirmPrize(cart, binding, 0)
        // The confirmed prize is stored on the server cart's loyalty program under id 1.
        waitUntil { runBlocking { cartApi.getCart(cartId).data!![0] }.loyaltyProgram?.prize?.id == 1L }
        // The header's second text shows the prize's name.
        waitUntil { binding.headerBinding.secondText.text.toString() == "10 SAR off" }

        // The same end icon that removed the coupon removes the prize.
        binding.headerBinding.endIconText.performClick()
        waitUntil { runBlocking { cartApi.getCart(cartId).data!![0] }.loyaltyProgram?.prize == null }
    }

    @Test
    fun completeOrderOpensTheWebCheckoutAndAPlacedOrderEmptiesTheCart() {
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        val shell = openShell()
        val cart = openTab<CartFragment>(shell, R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)

        // the button's word reads on its fill (at least 4.5 : 1)
        val button = binding.headerBinding.startIconText
        // readsOnItsFill checks the contrast between the word and the button's fill.
        assertTrue(readsOnItsFill(button))
        button.performClick()
        // The checkout sheet is added to the cart's parent fragment manager.
        val sheet = waitFor { cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as? PaymentBottomSheetFragment }
        val url = sheet.requireArguments().getString("payment_url")!!
        // The URL is passed in the sheet's arguments and must end with this cart's checkout path;
        // on failure the URL is the message.
        assertTrue(url, url.endsWith("checkout/$cartId"))

        // The page places the order, then tells the app through its "Android" bridge.
        val orderId = placeOnPage(url)
        waitUntil { sheet.view != null }
        // The bridge gets the same message the page would post, wrapped around a handler for this
        // sheet.
        ElmerioWebEventWithData(app.payment.PaymentEventHandler(sheet))
            .postMessage("mobile::order.placed", """{"details":{"order_id":$orderId}}""")

        // The placed-order message takes the shell to that order's details.
        val details = waitFor { shownFragment<OrderDetailsFragment>(shell) }
        assertEquals(orderId, details.requireArguments().getLong("order_id"))
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        // After the order the stored cart is swapped for a new one, so its id differs from the
        // paid cart's.
        waitUntil { CartStorage.getCart(context)?.cartId != cartId }
        // The customer's orders hold only the one just placed.
        val orders = runBlocking { BaseRequests.create(OrderApi::class.java).getOrders(1) }.data.orEmpty()
        assertEquals(listOf(orderId), orders.map { it.id })
    }

    /**
     * A hidden or missing badge counts as 0, so a hidden badge that still keeps a number cannot
     * satisfy the waits below.
     */
    private fun badge(shell: com.elmerio.controller.activities.mainActivity.MainActivity) =
        shell.binding.bottomNavigation.getBadge(R.id.cart_nav)?.takeIf { it.isVisible }?.number ?: 0

    @Test
    fun theBadgeCountsTheStoredCartAfterANewStartAndFollowsItsChanges() {
        // Two lines are stored before the shell opens, so the badge must read the stored cart at
        // start.
        val cartId = fillCart(context, 1L, 4L)
        val shell = openShell()
        waitUntil { badge(shell) == 2 }

        val cart = openTab<CartFragment>(shell, R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        // Waiting for row 1 ensures both lines are listed before one is deleted.
        binding.contentList.row(1)
        binding.contentList.row(0).findViewById<View>(R.id.text_delete)!!.performClick()

        waitUntil { serverLines(cartId).size == 1 }
        // The badge drops from 2 to 1 once the server has one line.
        waitUntil { badge(shell) == 1 }
    }

    @Test
    fun thePlusStopsAtTheCustomersLimit() {
        // Two of product 6 is already at the customer's limit.
        val cartId = fillCart(context, 6L, quantity = 2)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        // the row shows the unit price and the line's total
        val row = testing.texts(binding.contentList.row(0))
        // The unit price and the line total: 55 SAR × 2 = 110.00 SAR.
        assertTrue(row.toString(), row.containsAll(listOf("55 SAR", "110.00 SAR")))

        binding.contentList.row(0).findViewById<View>(R.id.btn_add)!!.performClick()

        // Asserted right after the click with no wait, so the refusal is shown on the device
        // without a server reply.
        assertEquals("You can't add more of this product.", ShadowToast.getTextOfLatestToast())
        assertEquals("2", binding.contentList.row(0).findViewById<EditText>(R.id.et_count)!!.text.toString())
        // The server line also stays at 2.
        assertEquals(2, serverLines(cartId)[0].quantity)
    }

    @Test
    fun aGuestSignsInAtCompleteOrderAndTheCartBecomesTheirs() {
        // No sign-in: the shell makes a guest cart and stores its id.
        val shell = openShell()
        val cartId = waitFor { CartStorage.getCart(context)?.cartId }
        // The line is added to that guest cart on the server before the cart tab opens.
        runBlocking { cartApi.addItemToCart(cartId, 1L, hashMapOf("quantity" to 1)) }
        val cart = openTab<CartFragment>(shell, R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)

        binding.headerBinding.startIconText.performClick()
        // As a guest, complete order starts the authentication activity for a result.
        val auth = shadowOf(shell).nextStartedActivityForResult
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name, auth.intent.component!!.className)
        // No checkout sheet opens before sign-in.
        assertEquals(null, cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment"))

        signIn(server, context)
        // The customer signs in first, then the authentication result is returned as OK.
        shadowOf(shell).receiveResult(auth.intent, android.app.Activity.RESULT_OK, null)
        // The stored cart is marked as assigned once the server gives it to the customer.
        waitUntil { CartStorage.getCart(context)?.assign == true }
        // Read without a token, the cart now answers that it belongs to another customer.
        val asGuest = testing.storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/$cartId")
        assertTrue(asGuest.toString(), asGuest.toString().contains("belongs to another customer"))

        // once the cart is theirs, the checkout opens by itself
        val sheet = waitFor { cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as? PaymentBottomSheetFragment }
        assertTrue(sheet.requireArguments().getString("payment_url")!!.endsWith("checkout/$cartId"))
    }

    @Test
    fun aLinesQuickEditChangesItsOptionsOnTheServerAndTheTotal() {
        val cartId = fillCart(context)
        // The line is added with one chosen option, so its option link opens the quick edit.
        runBlocking { cartApi.addCartItem(cartId, 2L, hashMapOf("quantity" to 1, "options" to listOf(mapOf("id" to 21, "value" to 201)))) }
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        val total = runBlocking { cartApi.getCart(cartId).data!![0].cartTotal!!.formatWithCheck() }
        // The header must show the starting total before the option is changed.
        waitUntil { binding.headerBinding.firstText.text.toString() == total }

        binding.contentList.row(0).findViewById<View>(R.id.tv_product_option)!!.performClick()
        // This sheet is looked up by its class name as tag, in the cart's parent fragment manager.
        val sheet = waitFor { cart.parentFragmentManager.findFragmentByTag(
            com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment::class.java.name)
            as? com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment }
        // Waits until the sheet shows the view with id 202, then picks it.
        waitFor { sheet.view?.findViewById<View>(202) }.performClick()
        // The sheet's add button saves the change to the existing line.
        sheet.binding.addToCartButton.performClick()

        // The server line's selected option now reads "60 capsules".
        waitUntil { serverLines(cartId)[0].selectedOptions.orEmpty().any { it.valueName == "60 capsules" } }
        val changed = runBlocking { cartApi.getCart(cartId).data!![0].cartTotal!!.formatWithCheck() }
        waitUntil { binding.headerBinding.firstText.text.toString() == changed }
        // The new option changes the cart's total.
        assertTrue(changed != total)
    }

    @Test
    fun aPrizeAboveTheBalanceIsRefusedWithTheServersMessage() {
        signIn(server, context)
        val cartId = fillCart(context, 1L)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)

        // Prize 1 costs more points than the customer has.
        confirmPrize(cart, binding, 1)

        waitUntil { ShadowToast.getTextOfLatestToast() == "You don't have enough points" }
        // The refusal leaves no prize on the server cart.
        assertEquals(null, runBlocking { cartApi.getCart(cartId).data!![0] }.loyaltyProgram?.prize)
    }

    @Test
    fun aGuestsWishlistAsksToSignInAndListsTheFavoritesOnceSignedIn() {
        val shell = openShell()
        openTab<FavoritesListFragment>(shell, R.id.wishlist_nav).let { guest ->
            waitUntil { guest.binding.loginView.visibility == View.VISIBLE }
            guest.binding.loginView.performClick()
        }
        val auth = shadowOf(shell).nextStartedActivityForResult
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name, auth.intent.component!!.className)

        signIn(server, context)
        // The favorite is stored after sign-in but before the result reaches the shell.
        runBlocking { BaseRequests.create(ProductApi::class.java).addFavorite(4) }
        shadowOf(shell).receiveResult(auth.intent, android.app.Activity.RESULT_OK, null)
        // Switching to the cart and back shows the wishlist again after sign-in.
        openTab<CartFragment>(shell, R.id.cart_nav)
        val wishlist = openTab<FavoritesListFragment>(shell, R.id.wishlist_nav)

        // The list shows the one favorite and the prompt is gone.
        waitUntil { wishlist.adapter.itemCount == 1 && wishlist.binding.loginView.visibility != View.VISIBLE }
    }

    /** J15: a quick add past the customer's limit shows the server's refusal; taking out the last favorite leaves the empty wishlist. */
    @Test
    fun aRefusedQuickAddShowsTheServersMessageAndTheLastFavoriteOutLeavesTheEmptyWishlist() {
        signIn(server, context)
        // A line of five is already at the limit, so the quick add of one more is refused.
        val cartId = fillCart(context, 1L, quantity = 5)
        runBlocking { BaseRequests.create(ProductApi::class.java).addFavorite(1) }
        val wishlist = openTab<FavoritesListFragment>(openShell(), R.id.wishlist_nav)
        val list = wishlist.binding.recyclerView

        list.row(0).findViewById<View>(R.id.btn_add_to_cart)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "At most 5 a customer" }
        // The refused add leaves the quantity at 5 on the server.
        assertEquals(5, serverLines(cartId)[0].quantity)

        list.row(0).findViewById<View>(R.id.btn_like)!!.performClick()
        waitUntil { wishlist.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, wishlist.binding.emptyStateView.visibility)
        // The placeholder text is read from the app's language words, not from a fixed string.
        assertTrue(testing.texts(wishlist.binding.emptyStateView).contains(wishlist.languageWords.mobileApp.strings["wishlist_placeholder"] as String))
        // A signed-in customer's empty wishlist shows no sign-in prompt.
        assertEquals(View.GONE, wishlist.binding.loginView.visibility)
    }

    /** J15: a sold-out favorite's notify-me subscribes the signed-in customer without a form; a favorite's card opens its product. */
    @Test
    fun aSoldOutFavoriteSubscribesToItsReturnAndACardOpensItsProduct() {
        signIn(server, context)
        runBlocking { BaseRequests.create(ProductApi::class.java).run { addFavorite(3); addFavorite(2) } }
        val shell = openShell()
        val list = openTab<FavoritesListFragment>(shell, R.id.wishlist_nav).binding.recyclerView
        // Finds the card by its name among rows 0 and 1, so the list order does not matter; single
        // fails if no card or both cards match.
        fun card(name: String) = (0..1).map { list.row(it) }.single { testing.texts(it).contains(name) }

        // The sold-out card's notify-me subscribes without asking for details.
        card("Sunscreen SPF 50").findViewById<View>(R.id.tv_notify_me)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "We will let you know when it is available." }

        card("Omega 3 capsules").performClick()
        val details = waitFor { shownFragment<com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment>(shell) }
        // Product 2 is the "Omega 3 capsules" favorite.
        assertEquals(2L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun aBookingInTheWishlistOpensItsCheckout() {
        signIn(server, context)
        runBlocking { BaseRequests.create(ProductApi::class.java).addFavorite(7) }
        val shell = openShell()
        val wishlist = openTab<FavoritesListFragment>(shell, R.id.wishlist_nav)

        // Adding a booking goes straight to checkout instead of the cart tab.
        wishlist.binding.recyclerView.row(0).findViewById<View>(R.id.btn_add_to_cart)!!.performClick()

        // This sheet is added to the shell's own fragment manager.
        val sheet = waitFor { shell.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as? PaymentBottomSheetFragment }
        val url = sheet.requireArguments().getString("payment_url")!!
        // The cart id is the URL's last segment, e.g. ".../checkout/42" gives cart 42.
        val cart = runBlocking { cartApi.getCart(url.substringAfterLast('/').toLong()).data!![0] }
        // That cart holds just the booked service.
        assertEquals("Pharmacist consultation", cart.items!!.single().name)
    }

    @Test
    fun theCartShowsThePaymentMethodsTheStoreTakes() {
        val shell = openShell()
        // the shell asks for them ten seconds after its start, and keeps the enabled ones
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // The methods are stored locally once they arrive.
        waitUntil { storage.AdsStorage(context).getList(com.elmerio.model.PaymentMethodModel::class.java, "payment_methods").isNotEmpty() }

        val cart = openTab<CartFragment>(shell, R.id.cart_nav)
        val list = (cart.binding as RefreshListBinding).secondaryList
        // Waiting for row 1 ensures both methods are listed.
        list.row(1)
        val shown = (list.adapter as app.adapter.PaymentMethodsAdapter).methods.map { it.name }
        // Compared as a set, so the order does not matter; the count below rules out duplicates.
        assertEquals(setOf("cod", "mada"), shown.toSet())
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun completeOrderIsRefusedWithTheServersMessageWhenALineSoldOutMeanwhile() {
        // This cart holds two of product 6 before the stock runs out.
        val cartId = fillCart(context, 6L, quantity = 2)
        // meanwhile other customers buy the rest of its stock
        repeat(4) {
            // Each round fills a new cart with two of product 6 and places its order on the
            // checkout page, 4 × 2 = 8 units in all.
            val other = runBlocking { cartApi.generateCart().data!!.get("cart_id").asLong.also { cartApi.addItemToCart(it, 6L, hashMapOf("quantity" to 2)) } }
            placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/$other")
        }
        signIn(server, context)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)

        // Complete order is asked for after the stock is gone.
        binding.headerBinding.startIconText.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Only 0 left in stock" }
        // The refusal opens no checkout sheet.
        assertEquals(null, cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment"))
        // The customer's line keeps its quantity of 2.
        assertEquals(2, serverLines(cartId)[0].quantity)
    }

    @Test
    fun anOnlinePaymentTakesTheSheetToItsPayPageAndAFailedOneShowsThePagesMessage() {
        signIn(server, context)
        fillCart(context, 1L)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)
        binding.headerBinding.startIconText.performClick()
        val sheet = waitFor { cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as? PaymentBottomSheetFragment }
        waitUntil { sheet.view != null }

        // paid by card, the page sends the app to the order's pay page
        val orderId = placeOnPage(sheet.requireArguments().getString("payment_url")!!, "mada")
        // The pay page's URL is read from the signed-in customer's order.
        val payUrl = testing.storeCall(AppSettingsHolder.instance.baseUrl, "GET", "orders/$orderId", AppSettingsHolder.instance.token)
            .getAsJsonObject("data").get("checkout_url").asString
        val bridge = ElmerioWebEventWithData(app.payment.PaymentEventHandler(sheet))
        bridge.postMessage("payment-redirect", """{"details":{"url":"$payUrl"}}""")
        // A redirect message makes the sheet's web view load that URL.
        waitUntil { shadowOf(sheet.binding.webView).lastLoadedUrl == payUrl }

        // An error alert from the page is shown as a toast with the page's message.
        bridge.postMessage("user-web-view-alerts", """{"details":{"alert-type":"error","message":"The card was declined"}}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "The card was declined" }
        // A failed payment leaves the sheet open.
        assertTrue(sheet.isAdded)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun theLoyaltyProgramAsksAGuestToSignInThenShowsTheirPointsAndOffersATappedPrize() {
        val shell = openShell()
        // The loyalty page is reached through a global action on the visible navigation host.
        shell.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().first { it.isVisible }
            .navController.navigate(R.id.action_global_loyaltyProgramFragment)
        val loyalty = waitFor { shownFragment<com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment>(shell) }
        val list = (loyalty.binding as app.databinding.LoyaltyProgramBinding2).recyclerView
        // Row 0 of the outer list is the header; its holder gives access to its binding.
        fun header() = list.row(0).let { (list.findViewHolderForAdapterPosition(0) as app.loyalty.LoyaltyHeaderHolder).binding }

        // A guest sees the sign-in button and not the points.
        waitUntil { header().loginButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, header().tvYourLoyaltyPoints.visibility)
        header().loginButton.performClick()
        val auth = shadowOf(shell).nextStartedActivityForResult
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name, auth.intent.component!!.className)

        signIn(server, context)
        shadowOf(shell).receiveResult(auth.intent, android.app.Activity.RESULT_OK, null)
        // After sign-in the header shows the balance of 150 points.
        waitUntil { header().tvYourLoyaltyPoints.text.toString() == "You have 150 Point" }
        assertEquals(View.VISIBLE, header().tvYourLoyaltyPoints.visibility)
        assertEquals(View.GONE, header().loginButton.visibility)

        // below: the ways to earn, then the prizes; the first prize tapped is offered for exchange
        fun section(i: Int): RecyclerView {
            // Scrolls the outer list to section i and waits for that section's inner list to be
            // bound.
            list.scrollToPosition(i)
            return waitFor {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<RecyclerView>(R.id.rv_items)
            }
        }
        val ways = section(1)
        // Waiting for row 2 means all three ways to earn are laid out.
        ways.row(2)
        assertEquals(3, ways.adapter!!.itemCount)
        // the header's name, description and points and each way's points, description and name stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(loyalty.requireView()))
        section(2).row(0).performClick()
        val confirm = waitFor { loyalty.childFragmentManager.findFragmentByTag("ExchangePointsDialog") as? ExchangePointsDialog }
        // The tapped prize is passed to the confirmation dialog.
        assertEquals("10 SAR off", confirm.prize.name)
    }

    @Test
    fun theFooterCountsDownToFreeShippingAndTheLoyaltyCardShowsTheBalance() {
        signIn(server, context)
        // Two lines are stored, with product 4 first, so row 0 is the line whose quantity changes
        // below.
        val cartId = fillCart(context, 4L, 1L)
        val cart = openTab<CartFragment>(openShell(), R.id.cart_nav)
        val binding = cart.binding as RefreshListBinding
        binding.contentList.row(0)

        // The amount still needed is read from the server and formatted as the footer shows it.
        val remaining = runBlocking { cartApi.getCart(cartId).data!![0].freeShipping!!.remainingToFreeShipping!!.formatWithCheck() }
        waitUntil { binding.footerBinding.tvForFreeShipping.text.toString() == "Add $remaining more for free shipping" }
        assertEquals(View.VISIBLE, binding.footerBinding.root.visibility)
        // The loyalty card shows the signed-in customer's balance.
        assertEquals("You have 150 points", binding.bottomBinding.subtitleView.text.toString())

        // five creams take the cart past the threshold
        val count = binding.contentList.row(0).findViewById<EditText>(R.id.et_count)!!
        count.setText("5")
        // Done sends the new quantity of 5.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Past the threshold the footer switches to the free-shipping message.
        waitUntil { binding.footerBinding.tvForFreeShipping.text.toString() == "Your order ships free" }
        // The server agrees that the cart now ships free.
        assertEquals(true, runBlocking { cartApi.getCart(cartId).data!![0].freeShipping!!.hasFreeShipping })
    }
}
