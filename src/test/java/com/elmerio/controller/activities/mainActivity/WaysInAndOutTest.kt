/*
 * Robolectric tests of the ways into and out of the store shell, each run against a local
 * StoreServer whose base URL is also handed to the app. launchShell runs the splash and then
 * builds MainActivity from the intent the splash started. currentFragment reads the fragment shown
 * inside the primary NavHostFragment, which tests wait on after each action. post and get call the
 * server directly with OkHttp, both to sign the seed customer in and to check server-side results
 * such as a refused token or a removed account. Tests that change server settings build a fresh
 * shell afterward, since the shell reads them at start.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.appTool.NotificationReceivedHandler
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.firebase.FirebaseApp
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.nilecode.adelpharma.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import app.prefs.AdStorage
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import storeserver.StoreServer
import zendesk.support.request.RequestActivity
import testing.waitFor
import testing.waitUntil

/** Ways in and out of the store shell: QR scan, deep links, push, the ad bar, log out (J35–J40). */
@RunWith(RobolectricTestRunner::class)
class WaysInAndOutTest {
    /**
     * A new server for each test instance, which JUnit creates per test.
     */
    private val server = StoreServer()
    /**
     * Set only once server.start has run in startServer; post and get prefix it to their paths.
     */
    private lateinit var baseUrl: String
    /**
     * Client for the test's own calls; they carry only the headers that post and get add.
     */
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        baseUrl = server.start()
        // Handed to the app as well, so its requests reach the same server the test calls.
        AppSettingsHolder.instance.baseUrl = baseUrl
        // A fresh process has a fresh event bus; the host keeps earlier tests' screens subscribed to the old one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the launcher, then the shell it opens. */
    private fun launchShell(): MainActivity {
        // The splash must finish first, since the shell is built from the intent it starts.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Empties the queue of started activities, so later checks of nextStartedActivity see only
        // what the test triggers.
        while (shadowOf(main).nextStartedActivity != null) Unit // the start's own requests (permissions)
        return main
    }

    /**
     * The shell's primary fragment is its NavHostFragment, and the shown screen is that host's own
     * primary fragment. The cast throws if the primary fragment is not a NavHostFragment.
     */
    private fun currentFragment(main: MainActivity) =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Sends a JSON body to a server path; a token adds a Bearer Authorization header. The caller
     * must close the response or read its body.
     */
    private fun post(path: String, json: String, token: String? = null): okhttp3.Response {
        val request = Request.Builder().url(baseUrl + path)
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return http.newCall(request.build()).execute()
    }

    /**
     * Authenticated GET, used to see how the server answers an old token.
     */
    private fun get(path: String, token: String) =
        http.newCall(Request.Builder().url(baseUrl + path).header("Authorization", "Bearer $token").build()).execute()

    /** Signs the seed customer in through the server's code check and stores the session. */
    private fun signIn(main: MainActivity): String {
        // Asks for a code, then reads the one the server issued instead of receiving an email.
        post("auth/email/send_verification", """{"email":"sara@example.com"}""").close()
        val code = server.issuedCode("sara@example.com")
        val body = post("auth/email/verify", """{"email":"sara@example.com","code":"$code"}""").body!!.string()
        // The answer may wrap its fields in a data object; the token is read from it when present,
        // else from the top level.
        val token = JSONObject(body).let { if (it.has("data")) it.getJSONObject("data") else it }.getString("token")
        // Writes the session into the app's preferences and onto the shared settings holder.
        main.getSharedPreferences("elmerio", 0).edit().putString("token", token).commit()
        AppSettingsHolder.instance.token = token
        return token
    }

    @Test
    fun scannedProductCodeOpensTheProductAndAnUnknownCodeKeepsScanning() {
        val main = launchShell()
        // Granted before opening, so the scanner opens without asking.
        shadowOf(main.application).grantPermissions("android.permission.CAMERA")
        main.openQrCode()
        val scanner = waitFor { currentFragment(main) as? QRCodeFragment }

        // An unknown code is expected to show a toast and leave the scanner open for another try.
        scanner.handleResult(Result("NO-SUCH-CODE", null, null, BarcodeFormat.QR_CODE))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(scanner, currentFragment(main))

        // A code the server knows, which maps to product 1.
        scanner.handleResult(Result("VC-1000", null, null, BarcodeFormat.QR_CODE))
        val details = waitFor { currentFragment(main) as? ProductDetailsFragment }
        assertEquals(1L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun theSearchBarsScanButtonAsksForTheCameraAndOpensTheScannerOnceAllowed() {
        val main = launchShell()
        // The scan button sits on the assistant bar, so the bar must be shown first.
        waitUntil { main.binding.assBar.visibility == View.VISIBLE }

        main.binding.assBar.findViewById<View>(R.id.btn_qr_code).performClick()

        // Robolectric records the permission request instead of showing a dialog; the test grants
        // the permission and passes the result back as the system would.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), asked.requestedPermissions.toList())
        shadowOf(main.application).grantPermissions("android.permission.CAMERA")
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        // Lets the work posted after the grant run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { currentFragment(main) as? QRCodeFragment }
    }

    /** A store link tapped outside the app, after the store was opened once: the activity the manifest resolves it to. */
    private fun openLink(url: String): MainActivity {
        // Runs the splash once, so the store has been opened and its schema stored before the link
        // arrives.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).nextStartedActivity }
        // BROWSABLE, as a browser adds to a tapped link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolved through the manifest's intent filters, which must route store links to the
        // shell.
        val target = splash.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // Making the intent explicit lets Robolectric build that activity with the link as its
        // data.
        return Robolectric.buildActivity(MainActivity::class.java, link.setClassName(target.packageName, target.name)).setup().get()
    }

    @Test
    fun productLinkOpensThatProduct() {
        val main = openLink("https://store.example/p3")

        val details = waitFor { currentFragment(main) as? ProductDetailsFragment }
        // The product link opens product 3.
        assertEquals(3L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun categoryLinkOpensTheCategoryAndAnOtherLinkIsDecodedByTheStoreOrRefused() {
        val category = waitFor { currentFragment(openLink("https://store.example/c10")) as? ProductsCategoryFragment }
        waitUntil { category.viewModel.products.isNotEmpty() }
        // The category link opens category 10, which lists products 1, 2 and 8.
        assertEquals(listOf(1L, 2L, 8L), category.viewModel.products.map { it.id })

        // A link that is neither a product nor a category link is sent to the store to decode;
        // this one is decoded to product 1.
        val main = openLink("https://store.example/vitamin-c")
        val details = waitFor { currentFragment(main) as? ProductDetailsFragment }
        assertEquals(1L, details.requireArguments().getLong("product_id"))

        // Cleared so that the toast waited for below can only come from this link.
        ShadowToast.reset()
        val unknown = openLink("https://store.example/no-such-page")
        // The store can't decode it: its failure is told, and the shell stays where it was.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(currentFragment(unknown) is com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment)
        // The loading state is ended after the failure.
        assertEquals(false, unknown.viewModel.loadingState.value)
    }

    /** What the push service hands the app when a notification with [payload] is tapped. */
    private fun tapped(payload: String) = OSNotificationOpenedResult(object : OSNotification() {
        // The payload the handler reads to pick a target: an id and a type.
        override fun getAdditionalData() = JSONObject(payload)
    }, null)

    @Test
    fun openedProductNotificationOpensThatProduct() {
        val main = launchShell()

        // A product type with id 1 routes the running shell to that product.
        NotificationReceivedHandler(main.applicationContext).notificationOpened(tapped("""{"id":1,"type":"product","title":"Back in stock"}"""))

        val details = waitFor { currentFragment(main) as? ProductDetailsFragment }
        assertEquals(1L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun openedRatingNotificationOpensTheDeliveredOrdersRating() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a delivered order: sign in, fill a cart with product 1, give it an address
        // shipping, place it on the checkout page, then have the server mark it delivered.
        testing.signIn(server, context)
        val cartId = testing.fillCart(context, 1L)
        // runBlocking waits for the shipping call to finish before checkout starts.
        kotlinx.coroutines.runBlocking {
            app.base.BaseRequests.create(app.api.AddressApi::class.java).assignShipping(cartId,
                hashMapOf("shipping_type" to "address", "name" to "Home", "lat" to 24.7, "lng" to 46.7))
        }
        val orderId = testing.placeOnPage(baseUrl + "checkout/$cartId")
        server.deliver(orderId)
        val main = launchShell()

        NotificationReceivedHandler(main.applicationContext).notificationOpened(tapped("""{"id":$orderId,"type":"rating","title":"Rate your order"}"""))

        val rating = waitFor { currentFragment(main) as? com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment }
        // The rating screen gets the order id from the payload.
        assertEquals(orderId, rating.orderId)
        waitUntil { rating.binding.ratingFirst.root.visibility == View.VISIBLE }
    }

    @Test
    fun notificationTappedWhileTheAppIsClosedStartsItAndOpensTheProduct() {
        val app = RuntimeEnvironment.getApplication()
        // Marks the shell as not running, so the handler starts the app from the splash instead of
        // routing inside a shell.
        AppSettingsHolder.instance.isMainActivityLife = false

        NotificationReceivedHandler(app).notificationOpened(tapped("""{"id":3,"type":"product","title":"On sale"}"""))

        // The start is issued from the application context, so it is queued on the application.
        val start = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, start.component?.className)
        // The splash is built with that intent, so the notification's data travels on through the
        // start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, start).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // the shell hands the alert on after its start
        val details = waitFor { currentFragment(main) as? ProductDetailsFragment }
        assertEquals(3L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun adBarShowsTheServersAdAndClosingHidesIt() {
        val main = launchShell()
        // Categories, the page the server's ads in this test are for.
        main.binding.bottomNavigation.selectedItemId = R.id.categories

        waitUntil { main.binding.adLayout.visibility == View.VISIBLE && main.binding.tvAd.text.isNotEmpty() }
        assertEquals("New: kids vitamins", main.binding.tvAd.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // each ad of the page shows after a delay

        // A tap on the bar itself closes the ad, and AdStorage records it as closed on the
        // category page.
        main.binding.adLayout.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, main.binding.adLayout.visibility)
        assertEquals(listOf("New: kids vitamins"), AdStorage.getAds(main).filter { it.closeIn.contains("category") }.map { it.description })

        // back on the categories, the closed ad stays closed and the other one of the page shows
        main.binding.bottomNavigation.selectedItemId = R.id.shopping_feed
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil { main.binding.adLayout.visibility == View.VISIBLE }
        // The closed ad stays hidden, and the page's other ad takes its place.
        assertEquals("Free delivery on orders over 200 SAR", main.binding.tvAd.text.toString())
    }

    @Test
    fun tappingTheAdOpensItsTarget() {
        val main = launchShell()
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        waitUntil { main.binding.adLayout.visibility == View.VISIBLE && main.binding.tvAd.text.isNotEmpty() }

        // A tap on the text, unlike the bar, opens the ad's target, here a product category.
        main.binding.tvAd.performClick()

        waitFor { currentFragment(main) as? ProductsCategoryFragment }
    }

    /** The home page's and a product page's ads: a tap opens the store page or the other product the ad names. */
    @Test
    fun adsOfTheHomeAndProductPagesOpenThePageOrProductTheyName() {
        // One ad on the home page pointing to store page 2, and one on product pages pointing to
        // product 3.
        server.addAd("Our return policy", listOf("home"), "page", 2L, null)
        server.addAd("Sunscreen is back", listOf("product"), "product", 3L, null)
        val main = launchShell()
        waitUntil { main.binding.adLayout.visibility == View.VISIBLE && main.binding.tvAd.text.toString() == "Our return policy" }

        main.binding.tvAd.performClick()
        val page = waitFor { currentFragment(main) as? PageInfoFragment }
        // The page id reaches the page screen as a String.
        assertEquals("2", page.requireArguments().getString("page_id"))

        main.getProductDetails(1L)
        // takeIf waits for product 1's page specifically, not for any product page.
        waitFor { (currentFragment(main) as? ProductDetailsFragment)?.takeIf { it.getProductId() == 1L } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, main.binding.adLayout.visibility)
        assertEquals("Sunscreen is back", main.binding.tvAd.text.toString())
        main.binding.tvAd.performClick()
        // The product ad's tap opens product 3 over product 1.
        waitFor { (currentFragment(main) as? ProductDetailsFragment)?.takeIf { it.getProductId() == 3L } }
    }

    @Test
    fun supportServiceInTheSettingsShowsTheHelpButtonThatOpensARequest() {
        assertEquals(View.GONE, launchShell().binding.btnZendesk.visibility) // no support service, no button
        // A support service in the settings, read by the next shell built below.
        server.setSetting("services", """{"zendesk":{"client_id":"c","app_id":"a","zendesk_url":"https://help.store.example"}}""")
        val main = launchShell()

        val button = main.binding.btnZendesk
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("?", button.text.toString()) // its glyph
        // Waits until the button has been laid out with a size before tapping it.
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); button.width > 0 && button.height > 0 }
        button.performClick()

        // The tap opens the support library's request screen.
        assertEquals(RequestActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun logOutAsksTheServerClearsTheSessionAndReturnsToTheSplash() {
        val main = launchShell()
        val token = signIn(main)
        // Opens the settings tab and returns its fragment.
        val settings = testing.openTab<com.elmerio.controller.fragments.main.settings.SettingsFragment>(main, R.id.settings)
        val list = (settings.binding as app.databinding.SettingsBinding).settingsList

        waitFor {
            // Lays the list out at a fixed 1080 by 20000 pixels on each try, giving it room for
            // every row, until a LogoutView is among its children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it is app.account.LogoutView }
        }.performClick()
        // Runs the pending transaction, so the confirm dialog can be found by its tag.
        main.supportFragmentManager.executePendingTransactions()
        val dialog = main.supportFragmentManager.findFragmentByTag("MainDialog") as MainDialog
        // Confirms the log out.
        dialog.binding.okButton.performClick()

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        // The stored session is removed.
        assertNull(main.getSharedPreferences("elmerio", 0).getString("token", null))
        // The server no longer accepts the old token.
        assertEquals(401, get("auth/user", token).code)
    }

    @Test
    fun deleteAccountRemovesTheCustomerOnTheServer() {
        val main = launchShell()
        signIn(main)
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.action_global_profileFragment)
        val profile = waitFor { currentFragment(main) as? com.elmerio.controller.fragments.sub.profile.ProfileFragment }

        val row = (profile.binding as app.databinding.DeleteAccountBinding).deleteAccountView
        val label = row.findViewById<android.widget.TextView>(R.id.tv_title)
        assertEquals("Delete account", label.text.toString()) // the row's label, which has room to show
        // A width above 0 shows that the label was laid out with room.
        assertTrue(label.width > 0)
        row.performClick()
        main.supportFragmentManager.executePendingTransactions()
        (main.supportFragmentManager.findFragmentByTag("MainDialog") as MainDialog).binding.okButton.performClick()

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        post("auth/email/send_verification", """{"email":"sara@example.com"}""").close()
        val code = server.issuedCode("sara@example.com")
        val answer = post("auth/email/verify", """{"email":"sara@example.com","code":"$code"}""").body!!.string()
        // After the deletion, the same address signing in again is treated as a new customer to
        // register.
        assertEquals("REGISTER", JSONObject(answer).let { if (it.has("data")) it.getJSONObject("data") else it }.getString("case"))
    }
}
