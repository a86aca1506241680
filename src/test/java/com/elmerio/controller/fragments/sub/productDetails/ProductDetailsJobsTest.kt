/*
 * Drives the product details screen end to end under Robolectric against a local StoreServer, one
 * scenario per test. Setup starts the server, makes its address the app's base URL, runs the
 * splash activity and builds the main shell from the intent the splash starts. The helpers open a
 * product by id and wait for its name, find the resumed fragment of a given type, and sign the
 * seed customer in over plain HTTP. Each test then taps the screen's controls and checks both what
 * the UI shows and what the server recorded, read back over HTTP with storeCall or URL reads.
 * Tests that change the session reopen the shell through openShell and reassign activity, and the
 * shared AppSettingsHolder singleton carries the base URL and token between the helpers and the
 * app.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.AuthBinding
import app.prefs.CartStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.firebase.FirebaseApp
import com.elmerio.controller.activities.splashActivity.SplashActivity
import storeserver.StoreServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import testing.readsOnItsFill
import testing.storeCall
import testing.texts
import testing.waitFor
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.nilecode.adelpharma.R
import testing.waitUntil
import testing.overlappingTexts
import org.robolectric.annotation.GraphicsMode

/** J09–J14: a product opened in the store shell, and what its details screen leads to. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsJobsTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets its own
     * server, started in startShell and stopped in stopServer.
     */
    private val server = StoreServer()
    /**
     * Tests that rebuild the shell reassign this, so shown(), open() and the badge and intent
     * checks that follow look at the newest shell rather than the first one.
     */
    private lateinit var activity: MainActivity

    /**
     * The order matters: Firebase must be initialised before any activity starts, and the base URL
     * must be set before the splash runs so that the app's first requests already reach this
     * server.
     */
    @Before
    fun startShell() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // start() returns the server's address, which the app then prefixes to its request paths,
        // as signIn and the cart reads below do.
        AppSettingsHolder.instance.baseUrl = server.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The shell is not built directly: the intent the splash starts is reused, so MainActivity
        // receives whatever the splash put into it.
        val shell = waitFor { shadowOf(splash).nextStartedActivity }
        activity = Robolectric.buildActivity(MainActivity::class.java, shell).setup().get()
    }

    /**
     * Runs after every test, including failing ones, so a server is never left running into the
     * next test.
     */
    @After
    fun stopServer() = server.stop()

    /**
     * Searches every fragment under the shell's manager, nested ones included as far as
     * fragmentsUnder reaches, and returns the first resumed one of type T or null. Requiring
     * isResumed skips instances that still exist but are not in front, such as the first details
     * screen after a related product has opened over it.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        testing.fragmentsUnder(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** Opens product [id] the way a notification or a link does, and waits for its details. */
    private fun open(id: Long, name: String): ProductDetailsFragment {
        // Uses the shell's own entry point, so the details open the way they do from outside the
        // app and not through a tap on a list.
        activity.getProductDetails(id)
        // Waiting for the fragment alone is not enough: the next line waits until the server's
        // answer is bound, so callers never tap a button before the product has loaded.
        val details = waitFor { shown<ProductDetailsFragment>() }
        waitUntil { texts(details.view).any { it.contains(name) } }
        return details
    }

    /** Signs the seed customer in through the server's code check and stores the session. */
    private fun signIn() {
        // Plain OkHttp outside the app, so the sign-in does not depend on the app's own network
        // stack.
        val json = "application/json".toMediaType()
        val http = okhttp3.OkHttpClient()
        // Blocking call; body!! throws if the response has no body, which fails the test at the
        // sign-in step instead of later.
        fun post(path: String, body: String) = http.newCall(okhttp3.Request.Builder()
            .url(AppSettingsHolder.instance.baseUrl + path).post(body.toRequestBody(json)).build()).execute().body!!.string()
        // Asks the server to issue a code, which the next line reads straight from the server
        // instead of from any inbox.
        post("auth/email/send_verification", """{"email":"sara@example.com"}""")
        val code = server.issuedCode("sara@example.com")
        val answer = org.json.JSONObject(post("auth/email/verify", """{"email":"sara@example.com","code":"$code"}"""))
        // Accepts the token either at the top level or wrapped in a "data" object, so both answer
        // shapes give the same result.
        val token = (if (answer.has("data")) answer.getJSONObject("data") else answer).getString("token")
        // commit() writes synchronously, so the session is on disk before the next step runs; the
        // singleton gets the same token for code that reads it from memory.
        activity.getSharedPreferences("elmerio", 0).edit().putString("token", token).commit()
        AppSettingsHolder.instance.token = token
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun j09_openingAProductShowsItsDetailsFromTheServer() {
        // Product 2 is the one with options, as the option-sheet tests below show.
        val details = open(2, "Omega 3 capsules")
        assertTrue(texts(details.view).toString(), texts(details.view).any { it.contains("Omega 3 capsules") })
        // the description card shows the product's description in its web view
        val info = details.productInfoFragment
        // Each poll advances the main looper by 50 ms so that the web view's load can happen; the
        // check reads the data last passed to loadDataWithBaseURL through the shadow.
        waitUntil { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            info.productInfoBinding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }?.contains("Fish oil, 1000 mg a capsule.") == true }
        // The footer of the description card must be shown once the description has loaded.
        assertEquals(View.VISIBLE, info.productInfoBinding!!.footerLayout.visibility)
        // each of the page's texts (name, prices, counts, options, offers, quick order) stands clear of the others
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // overlappingTexts returns the texts that overlap another; an empty list means every text
        // on the page stands clear.
        assertEquals(emptyList<String>(), overlappingTexts(details.requireView()))
    }

    @Test
    fun j10_addToCartPutsTheProductInTheServersCartAndTheBadgeCountsIt() {
        // Product 1 has no option sheet in these tests: one click on the title button adds it to
        // the cart at once.
        val details = open(1, "Vitamin C 1000 mg")
        // the button's word reads on its fill (at least 4.5 : 1)
        assertTrue(readsOnItsFill(details.binding.title))
        details.binding.title.performClick()

        // A cart that does not exist yet counts as 0, so the wait also works before the first add
        // has created one.
        waitUntil { (CartStorage.getCart(activity)?.count ?: 0) == 1 }
        // The cart id is the one the app stored locally; reading the server's cart under that id
        // proves the add reached the server.
        val cartId = CartStorage.getCart(activity)!!.cartId
        val cart = java.net.URL(AppSettingsHolder.instance.baseUrl + "cart/" + cartId).readText()
        assertTrue(cart, cart.contains("Vitamin C 1000 mg"))
        // Takes the first badge found on any bottom menu item, so the check does not depend on
        // which tab carries it.
        val badge = activity.binding.bottomNavigation.menu.let { menu ->
            (0 until menu.size()).firstNotNullOfOrNull { activity.binding.bottomNavigation.getBadge(menu.getItem(it).itemId) }
        }
        assertEquals(1, badge?.number)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun j10_theChosenOptionAndARaisedQuantityMakeTheServersCartLine() {
        // Product 2 has options, so the title button opens the option sheet instead of adding
        // directly.
        val details = open(2, "Omega 3 capsules")
        details.binding.title.performClick()
        val sheet = waitFor { shown<ProductOptionBottomSheetFragment>() }
        waitFor { sheet.binding.itemList.findViewById<View>(201) }.performClick()
        // The option card is looked for among the list's current children and waited for until it
        // is laid out.
        val card = waitFor { (0 until sheet.binding.itemList.childCount).map { sheet.binding.itemList.getChildAt(it) }
            .filterIsInstance<app.product.options.ProductOptionSheet>().firstOrNull() }
        assertTrue(card.binding.titleView.isShown) // the card shows the product's name
        // its name, price and quantity and the options' words each stand clear of the others
        assertEquals(emptyList<String>(), overlappingTexts(sheet.requireDialog().window!!.decorView))
        // the text option "Name on the label", which the cart shows again
        sheet.binding.itemList.scrollToPosition(3)
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); (0 until sheet.binding.itemList.childCount).map { sheet.binding.itemList.getChildAt(it) }
            .filterIsInstance<app.product.options.ProductInputFieldView>().firstOrNull() }.binding.etInputField.setText("For Mona")

        // Taps at the button's drawn position instead of calling performClick, so a button hidden
        // or covered there would not count; one press takes the quantity from 1 to 2.
        testing.tap(card.binding.quantityView.btnIncrease) // where the plus is drawn, as a finger would
        assertEquals("2", card.binding.quantityView.etCount.text.toString())
        sheet.binding.addToCartButton.performClick()

        waitUntil { (CartStorage.getCart(activity)?.count ?: 0) > 0 }
        val cart = java.net.URL(AppSettingsHolder.instance.baseUrl + "cart/" + CartStorage.getCart(activity)!!.cartId).readText()
        // Collects every JSON object that carries item_id at any depth, so the check does not
        // depend on how the server nests the cart's lines; single() below fails if there are none
        // or more than one.
        fun lines(e: com.google.gson.JsonElement): List<com.google.gson.JsonObject> = when {
            e.isJsonArray -> e.asJsonArray.flatMap { lines(it) }
            e.isJsonObject -> e.asJsonObject.let { o -> (if (o.has("item_id")) listOf(o) else emptyList()) + o.entrySet().flatMap { lines(it.value) } }
            else -> emptyList()
        }
        val line = lines(com.google.gson.JsonParser.parseString(cart)).single()
        assertEquals(cart, "Omega 3 capsules", line.get("name").asString)
        assertEquals(cart, 2, line.get("quantity").asInt)
        // the entered text is kept as the cart reads it back, a one-element list, and its row shows
        val label = line.getAsJsonArray("selected_options").map { it.asJsonObject }.single { it.get("id").asLong == 23L }
        // The value is compared as JSON text, so a plain string instead of a one-element list
        // would not match.
        assertEquals(cart, "[\"For Mona\"]", label.get("value").toString())
        // openTab switches the shell to the cart tab and returns its fragment; the binding is cast
        // to the list layout it uses.
        val screen = testing.openTab<com.elmerio.controller.fragments.main.cart.CartFragment>(activity, R.id.cart_nav)
        val rows = (screen.binding as app.databinding.RefreshListBinding).contentList
        // Both waits advance the main looper 20 ms a poll: first the row must be bound, then its
        // option text must show.
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); rows.childCount == 1 }
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); texts(rows).contains("For Mona") }
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Omega 3 capsules", "Name on the label", "30 capsules")))
    }

    @Test
    fun j10_aRequiredOptionLeftEmptyIsRefusedWithItsMessage() {
        // The same product with options, but nothing is chosen before pressing add.
        val details = open(2, "Omega 3 capsules")
        details.binding.title.performClick()
        val sheet = waitFor { shown<ProductOptionBottomSheetFragment>() }

        // Pressing add with the required option empty must be refused before any request creates a
        // cart.
        sheet.binding.addToCartButton.performClick()

        // The refusal is shown as a toast; waitFor returns once one has been shown.
        val message = waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("Pack size is required", message)
        // A missing cart counts as 0, so this holds whether or not a cart was created.
        assertEquals(0, CartStorage.getCart(activity)?.count ?: 0)
    }

    @Test
    fun j11_quickBuyCreatesACartWithTheProductAndOpensCheckout() {
        // Buy now needs a session; the guest case is covered by
        // aGuestIsSentToSignInToBookOrBuyNow.
        signIn()
        val details = open(1, "Vitamin C 1000 mg")
        // the quick-buy and gift buttons of the bar show their glyph and word
        assertEquals("\u26A1  Buy now", details.binding.iconTitle.text.toString())
        assertEquals("\u2709  Send gift", details.binding.icons.text.toString())
        // After 100 ms of main looper time the bar must be laid out, and a zero width would mean
        // the button took no room.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(details.binding.iconTitle.width > 0)
        details.binding.iconTitle.performClick()

        // Checkout is the bottom sheet with this tag; finding it means quick buy went on to
        // payment.
        waitFor { activity.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        // Quick buy creates a cart holding exactly the one product.
        assertEquals(1, CartStorage.getCart(activity)?.count)
    }

    @Test
    fun j12_aGiftWithMessagePictureAndReceiverIsRecordedOnTheServerAndOpensCheckout() {
        // Signs in through the shared helper, then rebuilds the shell so the new shell starts with
        // that session.
        testing.signIn(server, activity)
        activity = testing.openShell()
        // the shell keeps the signed-in customer, whose name the form's sender takes
        waitUntil { app.prefs.UserStorage.getUser(activity) != null }
        val details = open(1, "Vitamin C 1000 mg")
        details.binding.icons.performClick()
        val sheet = waitFor { shown<ObsaVikBottomSheetFragment>() }
        val form = sheet.binding
        form.giftContainer.giftText.setText("Get well soon")
        // A 64-byte file with bytes 0 to 63 in the cache directory, which the picker result below
        // points at.
        val picture = java.io.File(activity.cacheDir, "card.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        form.containerGiftInformation.containerSelectImage.performClick()
        // Answers the picker the sheet started with RESULT_OK and the file's URI, as a picker app
        // would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        // Waits for the view model to hold an image URL; that exact value must be what the server
        // records for the gift.
        val image = waitFor { sheet.viewModel.imageUrl.value }
        // The first press moves the stepper from the message step to the receiver step.
        form.button.performClick()
        // Each poll advances the main looper 100 ms so the motion layout can reach its second
        // state.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); form.stepperMotionLayout.currentState == R.id.show_second_step }
        assertEquals("Sara Ali", form.receiverContainer.senderNameInput.text.toString())
        form.receiverContainer.receiverNameInput.setText("Mona")
        form.receiverContainer.receiverPhoneInput.countryCodeField.setText("966")
        form.receiverContainer.receiverPhoneInput.mobileField.setText("501234567")

        form.button.performClick()

        val checkout = waitFor { activity.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        // Takes every argument of the checkout sheet as text and picks the one containing
        // "checkout/"; its last path segment is used as the cart id.
        val url = checkout.requireArguments().let { b -> b.keySet().map { b.getString(it).toString() } }.first { it.contains("checkout/") }
        val cart = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/" + url.substringAfterLast('/'), AppSettingsHolder.instance.token)
        // The gift is read from the first cart entry's shipping data, where the server keeps
        // message, receiver, sender and picture.
        val gift = cart.getAsJsonArray("data")[0].asJsonObject.getAsJsonObject("shipping").getAsJsonObject("gift")
        assertEquals("Get well soon", gift.get("text").asString)
        assertEquals("Mona", gift.getAsJsonObject("receiver").get("name").asString)
        assertEquals("Sara Ali", gift.get("sender_name").asString)
        assertEquals(image, gift.get("image_url").asString)
    }

    @Test
    fun j13_notifyMeRegistersTheContactAndCloses() {
        // Product 3 is out of stock, so its details show the state view whose first text opens
        // Notify me.
        val details = open(3, "Sunscreen SPF 50")
        details.binding.stateView.firstTextView.performClick()
        val sheet = waitFor { shown<NotifyMeBottomSheetFragment>() }
        // The Notify me sheet uses the AuthBinding layout for its form, so the cast names the
        // fields below.
        val form = sheet.binding as AuthBinding
        form.emailInput.etInput.setText("buyer@example.com")

        form.submitButton.performClick()

        // The sheet removes itself once the server accepts the contact; waiting for isAdded to
        // turn false checks that.
        waitUntil { !sheet.isAdded }
    }

    @Test
    fun j14_bookingForASignedInCustomerOpensTheCheckoutTheServerReturns() {
        signIn()
        // Product 7 is a booking; for a signed-in customer its title button leads to the checkout
        // the server returns.
        val details = open(7, "Pharmacist consultation")

        details.binding.title.performClick()

        val sheet = waitFor { activity.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        // Every argument is turned into text, so the check holds whichever key carries the
        // checkout path.
        val args = sheet.requireArguments().let { b -> b.keySet().map { b.getString(it).toString() } }
        assertTrue(args.toString(), args.any { it.contains("checkout/") })
    }

    @Test
    fun addingPastTheCustomersLimitShowsTheServersMessageAndKeepsTheCount() {
        // Puts product 1 into a cart with quantity 5, the server's per-customer limit seen in the
        // toast below, and returns the cart's id.
        val cartId = testing.fillCart(activity, 1L, quantity = 5)
        val details = open(1, "Vitamin C 1000 mg")

        // One more unit would make 6, over the limit of 5, so the server refuses the add.
        details.binding.title.performClick()

        // The toast text is the server's message, shown as it comes.
        waitUntil { ShadowToast.getTextOfLatestToast() == "At most 5 a customer" }
        assertEquals(1, CartStorage.getCart(activity)?.count)
        val cart = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/$cartId")
        // The server's line stays at 5 and the local count stays at one line, so a refused add
        // changes neither.
        assertEquals(cart.toString(), 5, cart.getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt)
    }

    @Test
    fun aGuestIsSentToSignInToBookOrBuyNow() {
        // A guest tapping booking is sent to the authentication activity for a result instead of
        // to checkout.
        open(7, "Pharmacist consultation").binding.title.performClick()
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // A fresh shell for the second case, so the buy-now check does not read the intent started
        // in the first case.
        activity = testing.openShell()
        open(1, "Vitamin C 1000 mg").binding.iconTitle.performClick()
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // No checkout sheet may open for a guest.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment"))
    }

    @Test
    fun aSignedInCustomerIsSubscribedWithoutTheForm() {
        // With a session, Notify me subscribes directly and shows the server's confirmation
        // instead of the form.
        testing.signIn(server, activity)
        activity = testing.openShell()
        val details = open(3, "Sunscreen SPF 50")

        details.binding.stateView.firstTextView.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "We will let you know when it is available." }
        // The form must not have been shown at all.
        assertEquals(null, shown<NotifyMeBottomSheetFragment>())
    }

    @Test
    fun theBadgeCountsTheCartsLinesAfterAnAddAsTheCartScreenDoes() {
        // A badge that is missing or hidden counts as 0, so a stale number on a hidden badge would
        // not pass.
        fun badge() = activity.binding.bottomNavigation.getBadge(R.id.cart_nav)?.takeIf { it.isVisible }?.number ?: 0
        val details = open(1, "Vitamin C 1000 mg")
        details.binding.title.performClick()
        waitUntil { badge() == 1 }
        // The second add is detected by a new toast, so the count before it is kept.
        val toasts = ShadowToast.shownToastCount()

        // Adding the same product again raises its line on the server from 1 to 2 units.
        details.binding.title.performClick()

        waitUntil { ShadowToast.shownToastCount() > toasts }
        val cart = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/" + CartStorage.getCart(activity)!!.cartId)
        assertEquals(cart.toString(), 2, cart.getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt)
        // The badge counts lines, not units: one line of quantity 2 still shows 1, both after the
        // add and once the cart screen has loaded.
        assertEquals(1, badge())
        val screen = testing.openTab<com.elmerio.controller.fragments.main.cart.CartFragment>(activity, R.id.cart_nav)
        waitUntil { (screen.binding as app.databinding.RefreshListBinding).contentList.adapter?.itemCount == 1 }
        assertEquals(1, badge())
    }

    @Test
    fun aQuickOrderAsksAGuestForTheTermsAndContactAndASignedInCustomerForNothing() {
        open(1, "Vitamin C 1000 mg")
        // Quick order lives in the lower part of the details, which loads as its own fragment.
        val offers = waitFor { shown<com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment>() }
        waitFor { offers.view?.findViewById<View>(R.id.btn_order_now) }.performClick()
        // The dialog is a child of that fragment, so it is looked for in its child fragment
        // manager under this tag.
        val dialog = waitFor { offers.childFragmentManager.findFragmentByTag("QuickOrderDialog") as? QuickOrderDialog }
        waitUntil { dialog.view != null }
        val form = dialog.binding
        // the store's quick-order texts and the app's words, one under another; its "Ok" sends the form
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The binding's names do not match what the views show: subtitleText carries "Ok" and is
        // the view pressed to send the form.
        assertEquals(listOf("Quick order", "Order this product now", "I accept the terms and conditions", "Ok"),
            listOf(form.hintText, form.submitText, form.termsCheckBox, form.subtitleText).map { it.text.toString() })
        assertEquals("Your name", form.nameInput.hint.toString())
        // Checks vertical order: the submit text below the hint text, and "Ok" below the terms
        // box.
        assertTrue(form.submitText.top >= form.hintText.bottom && form.subtitleText.top >= form.termsCheckBox.bottom)
        form.tvUsername.setText("Mona")
        form.phoneInput.countryCodeField.setText("966")
        // "12" is too short, which the form reports only once the terms are accepted.
        form.phoneInput.mobileField.setText("12")

        // The form checks the terms first, then the mobile, as the two toasts below show in that
        // order.
        form.subtitleText.performClick()
        assertEquals(activity.getString(R.string.please_accept_terms_and_condition), ShadowToast.getTextOfLatestToast())
        form.termsCheckBox.isChecked = true
        form.subtitleText.performClick()
        assertEquals("Incorrect mobile", ShadowToast.getTextOfLatestToast())
        form.phoneInput.mobileField.setText("501234567")
        // With a valid mobile the order is sent; the dialog closes after the server's thanks.
        form.subtitleText.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you, your order was placed" }
        waitUntil { !dialog.isAdded }

        // a signed-in customer orders at once, without the form
        testing.signIn(server, activity)
        activity = testing.openShell()
        activity.getProductDetails(1)
        // the product's stored details open after the loader's 800 ms
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { shown<ProductDetailsFragment>() }
        val again = waitFor { shown<com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment>() }
        // Clears earlier toasts so the wait below sees only the signed-in order's message.
        ShadowToast.reset()
        waitFor { again.view?.findViewById<View>(R.id.btn_order_now) }.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you, your order was placed" }
        assertEquals(null, again.childFragmentManager.findFragmentByTag("QuickOrderDialog"))
        val orders = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "orders", AppSettingsHolder.instance.token)
        // Exactly one order is listed under this token, so the guest's earlier order is not
        // counted for the customer.
        assertEquals(orders.toString(), 1, orders.getAsJsonArray("data").size())
    }

    @Test
    fun theHeartShowsAFavoriteTakesItOutAndPutsItBackAndAGuestIsSentToSignIn() {
        // The heart sits in the product info part; the binding is cast to its layout to reach the
        // button.
        fun heart(details: ProductDetailsFragment) = (details.productInfoFragment.binding as app.databinding.ProductInfoBinding).btnFavorite
        val guestHeart = heart(open(1, "Vitamin C 1000 mg"))
        guestHeart.performClick()
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // A guest's tap must not mark the heart.
        assertEquals(false, guestHeart.isLiked)

        testing.signIn(server, activity)
        val token = AppSettingsHolder.instance.token
        // Marks product 1 as a favorite on the server before the shell reopens, so the heart must
        // come up filled from the server's answer.
        storeCall(AppSettingsHolder.instance.baseUrl, "POST", "products/favorites/1", token)
        fun favorites() = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "products/favorites", token).getAsJsonArray("data").size()
        activity = testing.openShell()
        activity.getProductDetails(1)
        // the product's stored details open after the loader's 800 ms
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val details = waitFor { shown<ProductDetailsFragment>() }
        // Waits for the heart to show the stored favorite before tapping it.
        waitUntil { heart(details).isLiked }

        // First tap removes the favorite, second puts it back; each is checked by its toast and by
        // the server's list size, 0 then 1.
        heart(details).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Remove from wishlist" }
        assertEquals(0, favorites())
        heart(details).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Add to wishlist" }
        assertEquals(1, favorites())
    }

    @Test
    fun shareSendsTheProductsLink() {
        val details = open(1, "Vitamin C 1000 mg")

        (details.productInfoFragment.binding as app.databinding.ProductInfoBinding).btnShare.performClick()

        // Share starts a chooser that wraps the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        // The sent text is the product's link exactly, with nothing added.
        assertEquals("https://store.example/p/vitamin-c", sent.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun theDetailsShowThePriceCountsOfferCommentsAndTheProductsYouMayLikeWhichOpen() {
        // Signs in on the server only, without touching the app's session, to post a comment that
        // the details must then show.
        val token = testing.signInOnServer(AppSettingsHolder.instance.baseUrl, "sara@example.com") { server.issuedCode(it) }
        storeCall(AppSettingsHolder.instance.baseUrl, "POST", "products/1/comments", token, """{"comment":"Works well"}""")
        val details = open(1, "Vitamin C 1000 mg")
        val info = details.productInfoFragment.requireView()
        // Waits until the price view exists and has text, since the price is bound after the
        // server answers.
        val price = waitFor { info.findViewById<TextView?>(R.id.tv_price)?.takeIf { it.text.isNotEmpty() } }
        // The price and previous price are shown with the currency after the number.
        assertEquals("39 SAR", price.text.toString())
        assertEquals("45 SAR", info.findViewById<TextView>(R.id.tv_previous_price).text.toString())
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("Remaining 20", "Sold 120 times")))

        val lower = waitFor { shown<com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment>() }
        // the products you may like come in one by one, 500 ms after the answer and 200 ms apart
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); lower.relatedProductsBinding?.recyclerView?.childCount == 1 }
        assertTrue(texts(lower.view).toString(), texts(lower.view).containsAll(listOf("Immunity pack", "Works well", "You may also like", "Omega 3 capsules", "Starting price 80 SAR")))

        // Tapping a related product opens its own details; the wait requires a different fragment
        // instance from the first one that shows the product's name.
        lower.relatedProductsBinding!!.recyclerView.getChildAt(0).performClick()
        waitUntil { shown<ProductDetailsFragment>()?.takeIf { it !== details }?.let { texts(it.view).contains("Omega 3 capsules") } == true }
    }

    @Test
    fun theGiftFormRefusesAMissingSenderReceiverOrPhoneAndShowsTheServersRefusal() {
        // A session is needed so the sender's name is filled from the profile.
        signIn()
        open(1, "Vitamin C 1000 mg").binding.icons.performClick()
        val sheet = waitFor { shown<ObsaVikBottomSheetFragment>() }
        val form = sheet.binding
        form.giftContainer.giftText.setText("Get well soon")
        form.button.performClick()
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); form.stepperMotionLayout.currentState == R.id.show_second_step }
        // Presses the button, runs the pending main looper work and returns the latest toast, so
        // each refusal is read right after its press.
        fun refusal(): String? {
            form.button.performClick()
            ShadowLooper.idleMainLooper()
            return ShadowToast.getTextOfLatestToast()
        }

        // the sender's name comes filled in from the profile
        form.receiverContainer.senderNameInput.setText(" ")
        // The checks run in order sender, receiver, mobile: each fix reveals the next refusal.
        assertEquals("Write the sender's name", refusal())
        form.receiverContainer.senderNameInput.setText("Sara")
        assertEquals("Write the receiver's name", refusal())
        form.receiverContainer.receiverNameInput.setText("Mona")
        assertEquals("Incorrect mobile", refusal())
        form.receiverContainer.receiverPhoneInput.countryCodeField.setText("966")
        form.receiverContainer.receiverPhoneInput.mobileField.setText("501234567")
        // Five presses raise the gift's quantity past the limit of 5, which only the server
        // enforces here.
        repeat(5) { form.giftContainer.quantityView.btnAdd.performClick() }
        form.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "At most 5 a customer" }
        // The server's refusal must leave the customer on the form: no checkout opens and the
        // sheet stays added.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment"))
        assertTrue(sheet.isAdded)
    }

    @Test
    fun anOutOfStockProductOffersOnlyNotifyMeWhoseFormRefusesABadEmail() {
        val details = open(3, "Sunscreen SPF 50")
        // Out of stock hides the normal content and shows the state view instead.
        assertEquals(View.GONE, details.binding.content.visibility)
        assertEquals(View.VISIBLE, details.binding.stateView.root.visibility)
        assertTrue(texts(details.binding.stateView.root).containsAll(listOf("Out of stock", "Notify availability")))

        details.binding.stateView.firstTextView.performClick()
        val sheet = waitFor { shown<NotifyMeBottomSheetFragment>() }
        val form = sheet.binding as AuthBinding
        // This form asks only for an email; the mobile field is hidden.
        assertEquals(View.GONE, form.mobileInput.visibility)
        form.emailInput.etInput.setText("buyer@")
        form.submitButton.performClick()

        // The malformed email is refused at once, before any request.
        assertEquals("Incorrect email", ShadowToast.getTextOfLatestToast())
        // A second of main looper time gives any pending close a chance to run; the sheet must
        // still be there.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(sheet.isAdded)
    }

    @Test
    fun tappingAnImageAfterSwipingPastTheLastOpensTheGalleryAtThatImage() {
        val details = open(5, "Baby shampoo")
        val slider = (details.productInfoFragment.binding as app.databinding.ProductInfoBinding).productIv
        // the slider repeats the three images without end: the fifth page shows the second image
        slider.scrollToPosition(4)
        // Scrolling lays out position 4 only after the main looper runs, so the holder is waited
        // for.
        waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); slider.findViewHolderForAdapterPosition(4) != null }

        slider.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity::class.java.name, gallery.component!!.className)
        // The gallery gets all three images and starts at index 1, the image tapped, not at the
        // adapter position 4.
        assertEquals(3, gallery.getStringArrayListExtra("images")!!.size)
        assertEquals(1, gallery.getIntExtra("position", -1))
    }
}
