package com.elmerio.controller.fragments.restaurant

import android.content.Intent
import android.Manifest
import android.view.MotionEvent
import app.databinding.BottomSheetFragmentAddAddressNameBinding
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment
import org.junit.Assert.assertTrue
import testing.storeCall
import testing.placeOnPage
import app.payment.PaymentEventHandler
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import orders.OrderActions
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import testing.texts
import testing.overlappingTexts
import android.view.View
import app.address.BranchView
import app.address.LoginOrAddAddressView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeliveryBindingBase
import androidx.appcompat.view.menu.MenuBuilder
import app.databinding.ContactFormBinding
import app.databinding.EditUserInformationSheetBinding
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment
import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment
import com.elmerio.model.SettingAbout
import storage.AdsStorage
import testing.signIn
import app.prefs.CartStorage
import app.prefs.CurrencyStorage
import app.prefs.LanguageStorage
import app.prefs.LanguageWordsStorage
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.search.SearchActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.RestaurantCartActivity
import com.elmerio.controller.fragments.main.cart.CartFragment
import app.databinding.RefreshListBinding
import app.databinding.TabsBinding
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.firebase.FirebaseApp
import com.nilecode.adelpharma.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storeserver.StoreServer
import testing.waitFor
import testing.waitUntil

/** The restaurant mode (J41–J48): the schema's menu theme routes the start to the branches. */
@RunWith(RobolectricTestRunner::class)
class RestaurantJobsTest {
    private val server = StoreServer()

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server.setThemeType("menu")
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the start: the splash opens the branch picker, as the menu theme asks. */
    private fun openBranches(): BranchesActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(BranchesActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(BranchesActivity::class.java, next).setup().get()
    }

    /** The branch picker's first screen, inside the activity's navigation host. */
    private fun branches(activity: BranchesActivity): RestaurantBranchesFragment = waitFor {
        activity.supportFragmentManager.findFragmentById(R.id.branches_container)
            ?.childFragmentManager?.primaryNavigationFragment as? RestaurantBranchesFragment
    }

    private fun laidOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    private fun row(recycler: RecyclerView, index: Int): View {
        laidOut(recycler)
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Picks the first branch as a user does and opens the restaurant shell that the pick starts. */
    private fun openShell(): MainRestaurantActivity {
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && CartStorage.getCart(activity) != null }
        row(binding.recyclerView, 0).performClick()
        binding.titleText.performClick()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        return Robolectric.buildActivity(MainRestaurantActivity::class.java, next).setup().get()
    }

    /** J41 and J44: a visitor's drawer, and the menu's categories from the server as tabs. */
    @Test
    fun theShellGreetsAVisitorAndShowsTheMenuCategoriesAsTabs() {
        val shell = openShell()

        assertEquals("Welcome visitor", shell.binding.contentBinding.tvFullname.text.toString())
        val host = shell.supportFragmentManager.findFragmentById(R.id.mainRestaurantHostFragment)!!
        val menu = waitFor { host.childFragmentManager.fragments.firstOrNull() as? MenuFragment }
        waitUntil { menu.binding.tabLayout.tabCount == 4 }
        assertEquals("Vitamins", menu.binding.tabLayout.getTabAt(0)!!.text.toString())
        assertEquals(View.GONE, menu.binding.btnZendesk.visibility) // the store has no support service (J39)
    }

    /** J44: the menu's branch header opens the branch picker again and closes the shell (back must not return to the old branch's menu). */
    @Test
    fun theMenusBranchHeaderReopensThePickerAndClosesTheShell() {
        val shell = openShell()
        val (menu, _) = menuTab(shell)

        menu.binding.btnBranch.performClick()

        assertEquals(BranchesActivity::class.java.name, shadowOf(shell).nextStartedActivity?.component?.className)
        assertTrue(shell.isFinishing)
    }

    /** J41: a closed store: the restaurant shell shows its maintenance page, whose button opens the store's site. */
    @Test
    fun aClosedStoreShowsItsMaintenancePageInTheRestaurantShell() {
        server.setSetting("availability", "false")
        val shell = openShell()
        val page = shell.binding.toolbarBinding.maintenanceView

        assertEquals(View.VISIBLE, page.root.visibility)
        assertEquals(View.GONE, shell.binding.toolbarBinding.mainView.visibility)
        assertEquals("We will be back soon", page.maintenanceTitle.text.toString())
        page.btnCallWithUs.performClick()
        assertEquals(shell.appData.baseURL, shadowOf(shell).nextStartedActivity?.dataString)
    }

    /** J41 and J42: a reorder opened from the drawer's orders starts the branch picker afresh and closes the shell. */
    @Test
    fun aReorderFromTheDrawersOrdersStartsThePickerAfreshAndClosesTheShell() {
        val context = RuntimeEnvironment.getApplication()
        signIn(server, context)
        placeOnPage(AppSettingsHolder.instance.baseUrl + "checkout/${testing.fillCart(context, 1L)}")
        CartStorage.clearCart(context) // the checked-out cart is the order's now
        val shell = openShell()
        val slider = shell.binding.menuSliderView
        row(slider.findViewById(R.id.rv_menu_slider), slider.menuAdapter.items.indexOfFirst { it.loginItem == "my_order" }).performClick()
        val host = shell.supportFragmentManager.findFragmentById(R.id.mainRestaurantHostFragment)!!
        val list = waitFor { host.childFragmentManager.primaryNavigationFragment as? com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment }
        val orders = (list.binding as app.databinding.TabbedLoginBindingBase).recyclerView
        waitUntil { (orders.adapter?.itemCount ?: 0) > 0 }
        row(orders, 0).performClick()
        val details = waitFor { host.childFragmentManager.primaryNavigationFragment as? OrderDetailsFragment }

        testing.pickOrderOption(details, OrderActions.REORDER_ACTION)

        val next = waitFor { shadowOf(shell).nextStartedActivity }
        assertEquals(BranchesActivity::class.java.name to true, next.component?.className to next.getBooleanExtra("is_first_time", false))
        assertTrue(shell.isFinishing)
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(shell).getString("get_current_branch", ""))
    }

    /** J41: a language picked in the restaurant drawer: its words and it become the current ones, the customer's language on the server too, and the app starts again from the splash. */
    @Test
    fun aLanguagePickedInTheDrawerLoadsItsWords() {
        signIn(server, RuntimeEnvironment.getApplication())
        val shell = openShell()
        val languages = shell.binding.languageView
        assertEquals("Edit", shell.languageWords.common.elements["edit"])

        languages.getChildAt(languages.data.indexOfFirst { it.code == "ar" }).performClick()

        waitUntil { shell.languageWords.common.elements["edit"] == "تعديل" }
        assertEquals("تعديل", LanguageWordsStorage.getLanguageWords(shell).common.elements["edit"])
        assertEquals("ar", LanguageStorage.getLanguage(shell).code)
        assertEquals(SplashActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
        assertTrue(shell.isFinishing)
        waitUntil {
            storeCall(AppSettingsHolder.instance.baseUrl, "GET", "auth/user", AppSettingsHolder.instance.token)
                .getAsJsonObject("data")["language"]?.asString == "ar"
        }
    }

    /** J41: a currency picked in the drawer is kept, and the app starts again from the splash in it. */
    @Test
    fun aCurrencyPickedInTheDrawerIsKeptAndTheAppStartsAgain() {
        val shell = openShell()
        val currencies = shell.binding.currencyView

        currencies.getChildAt(currencies.data.indexOfFirst { it.code == "USD" }).performClick()

        assertEquals("USD", CurrencyStorage.getCurrency(shell))
        assertEquals(SplashActivity::class.java.name, shadowOf(shell).nextStartedActivity.component!!.className)
        assertTrue(shell.isFinishing)
    }

    /** J42: the server's branches are listed; the picked one is assigned to the cart and the shell opens. */
    @Test
    fun pickingABranchAssignsItToTheCartAndOpensTheRestaurantShell() {
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && CartStorage.getCart(activity) != null }

        row(binding.recyclerView, 0).performClick()
        binding.titleText.performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainRestaurantActivity::class.java.name, next.component?.className)
        val saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("get_current_branch", "")
        assertEquals(fragment.viewModel.branchAdapter.items[0].id, Gson().fromJson(saved, BranchRestaurant::class.java).id)
    }

    /** J48: back in the branch picker, its contact icon lists the store's contact links; a tap opens the chosen one. */
    @Test
    fun theContactSheetListsTheStoresLinksAndOpensTheChosenOne() {
        val shell = openShell()
        waitUntil { AdsStorage(shell).getList(SettingAbout::class.java, "settings_about_api").isNotEmpty() }
        val activity = openBranches()
        val fragment = branches(activity)
        val menu = MenuBuilder(activity)
        fragment.onCreateOptionsMenu(menu, activity.menuInflater)

        menu.findItem(R.id.menu_save).actionView!!.performClick()

        val sheet = waitFor { fragment.childFragmentManager.findFragmentByTag("ContactRestaurantBottomSheetFragment") as? ContactRestaurantBottomSheetFragment }
        val contacts = waitFor { sheet.view?.findViewById<RecyclerView>(R.id.rv_contacts) }
        assertEquals(2, contacts.adapter!!.itemCount)
        row(contacts, 1).performClick()
        assertEquals("https://wa.me/966500000000", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** J48 from the menu: its contact icon shows the contact glyph and lists the store's contact links. */
    @Test
    fun theMenusContactIconListsTheStoresLinks() {
        val shell = openShell()
        val (menu, _) = menuTab(shell)
        waitUntil { AdsStorage(shell).getList(SettingAbout::class.java, "settings_about_api").isNotEmpty() }
        val icon = (menu.binding as TabsBinding).icon
        assertEquals("\uee41", icon.text.toString())

        icon.performClick()

        val sheet = waitFor { menu.childFragmentManager.fragments.filterIsInstance<ContactRestaurantBottomSheetFragment>().firstOrNull { it.isResumed } }
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.rv_contacts).adapter!!.itemCount)
    }

    /** J41: a visitor signs in from the drawer's login button: the drawer then greets the customer and lists the customer's entries. */
    @Test
    fun aVisitorSigningInFromTheDrawerIsGreetedByName() {
        val shell = openShell()
        shell.binding.contentBinding.btnLoginOrLogout.performClick()
        val signInScreen = shadowOf(shell).nextStartedActivityForResult
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name, signInScreen.intent.component?.className)

        signIn(server, shell)
        shadowOf(shell).receiveResult(signInScreen.intent, android.app.Activity.RESULT_OK, Intent())

        waitUntil { shell.binding.contentBinding.tvFullname.text.toString() == "Sara Ali" }
        assertEquals("profile", shell.binding.menuSliderView.menuAdapter.items[1].loginItem)
    }

    /** J47: a signed-in customer's drawer entry "profile" opens the restaurant profile with the server's user; a new name and picture are saved, and a new number and address once their codes are entered. */
    @Test
    fun theDrawersProfileEntryShowsTheSignedInCustomer() {
        signIn(server, RuntimeEnvironment.getApplication())
        val shell = openShell()
        val entries = shell.binding.menuSliderView.findViewById<RecyclerView>(R.id.rv_menu_slider)
        assertEquals("profile", shell.binding.menuSliderView.menuAdapter.items[1].loginItem)

        row(entries, 1).performClick()

        val host = shell.supportFragmentManager.findFragmentById(R.id.mainRestaurantHostFragment)!!
        val profile = waitFor { host.childFragmentManager.fragments.firstOrNull() as? RestaurantProfileFragment }
        val form = profile.binding as ContactFormBinding
        waitUntil { form.nameInput.text.toString() == "Sara" }
        assertEquals("Ali", form.messageInput.text.toString())

        // the edit: a new first name and a picked picture, saved from the toolbar's save action, are the server's
        val menu = MenuBuilder(shell)
        profile.onCreateOptionsMenu(menu, shell.menuInflater)
        form.nameInput.setText("Noura")
        val picture = java.io.File(shell.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        form.imageView.performClick()
        shadowOf(shell).receiveResult(shadowOf(shell).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture)))
        menu.findItem(R.id.menu_save).actionView!!.performClick()
        waitUntil {
            val user = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "auth/user", AppSettingsHolder.instance.token).getAsJsonObject("data")
            user.get("first_name").asString == "Noura" && user.get("avatar")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().endsWith(".jpg")
        }

        // the contacts: Verify sends the new number, then the new address, a code; the code entered saves it and the profile shows it
        fun sheet(open: View): EditUserInformationSheetBinding {
            open.performClick()
            return (waitFor {
                profile.parentFragmentManager.findFragmentByTag("EditUserInformationSheetBottomFragment")?.takeIf { it.isResumed }
            } as EditUserInformationSheetBottomFragment).binding as EditUserInformationSheetBinding
        }
        val phone = sheet(form.hintView)
        phone.mobileInput.countryCodeField.setText("966")
        phone.mobileInput.mobileField.setText("500000066")
        phone.verifyMobileButton.performClick()
        waitUntil { phone.verificationContainer.visibility == View.VISIBLE } // the code is sent and its entry opens
        phone.pinView.setText(server.issuedCode(phone.mobileInput.countryCode + "500000066"))
        waitUntil { form.hintView.text.toString() == "500000066" }
        val email = sheet(form.titleView)
        email.emailInput.etInput.setText("sara.new@example.com")
        email.verifyEmailButton.performClick()
        waitUntil { email.verificationContainer.visibility == View.VISIBLE }
        email.pinView.setText(server.issuedCode("sara.new@example.com"))
        waitUntil { form.titleView.text.toString() == "sara.new@example.com" }
    }

    /** J43: a signed-in customer drags the map to a point, names it, and the server holds the new address. */
    @Test
    fun aPointChosenOnTheMapAndNamedBecomesTheCustomersNewAddress() {
        signIn(server, RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        binding.firstDeliveryType.performClick()
        val addresses = binding.recyclerView
        row(addresses, addresses.adapter!!.itemCount - 1).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.branches_container)!!
        val map = waitFor { host.childFragmentManager.primaryNavigationFragment as? AddNewAddressFragment }
        waitUntil { map.marker != null }
        val start = map.marker!!.position

        val mapView = map.binding.mapView
        fun touch(action: Int, x: Float, y: Float) =
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 500f, 500f)
        touch(MotionEvent.ACTION_MOVE, 460f, 520f)
        touch(MotionEvent.ACTION_UP, 460f, 520f)
        val point = map.marker!!.position
        map.binding.titleText.performClick()
        val sheet = waitFor { host.childFragmentManager.findFragmentByTag("AddAddressNameBottomSheetFragment") as? AddAddressNameBottomSheetFragment }
        waitUntil { sheet.isResumed }
        (sheet.binding as BottomSheetFragmentAddAddressNameBinding).editField.setText("Home")
        (sheet.binding as BottomSheetFragmentAddAddressNameBinding).btnSave.performClick()

        waitUntil { host.childFragmentManager.primaryNavigationFragment is RestaurantBranchesFragment }
        val saved = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "address", AppSettingsHolder.instance.token)
            .getAsJsonArray("data").map { it.asJsonObject }.single { it.get("name").asString == "Home" }
        assertTrue(point.latitude > start.latitude && point.longitude > start.longitude)
        assertEquals(point.latitude, saved.get("lat").asDouble, 1e-6)
        assertEquals(point.longitude, saved.get("lng").asDouble, 1e-6)
    }

    /** J43: a map handed a known point before it is ready opens at that point, with its marker there. */
    @Test
    fun aMapHandedAKnownPointOpensThere() {
        val controller = Robolectric.buildActivity(com.elmerio.controller.activities.MapActivity::class.java)
        controller.get().locationData.value = com.elmerio.model.MapLocation(24.7, 46.7)
        val map = controller.setup().get()
        waitUntil { map.currentMarker != null }
        assertEquals(com.google.android.gms.maps.model.LatLng(24.7, 46.7), map.currentMarker!!.position)
    }

    /** J42: a customer's addresses, opened from the branch list's address tab: one is removed, the other renamed through its options sheet. */
    @Test
    fun anAddressIsRemovedAndAnotherEditedFromTheirOptionsSheet() {
        signIn(server, RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val base = AppSettingsHolder.instance.baseUrl
        val token = AppSettingsHolder.instance.token
        storeCall(base, "POST", "address/location", token, """{"name":"Home","lat":24.7,"lng":46.7}""")
        storeCall(base, "POST", "address/location", token, """{"name":"Work","lat":24.8,"lng":46.6}""")
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        binding.firstDeliveryType.performClick()
        waitUntil { binding.recyclerView.adapter!!.itemCount == 3 }
        val gone = fragment.viewModel.addressAdapter.items[0].name

        (row(binding.recyclerView, 0) as BranchView).binding.btnOptions.performClick()
        val sheet = waitFor { fragment.childFragmentManager.findFragmentByTag("EditOrRemoverBranchBottomSheetFragment")?.takeIf { it.isResumed } }
        sheet.requireView().findViewById<View>(R.id.remove_view).performClick()

        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 }
        val left = storeCall(base, "GET", "address", token).getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(listOf(if (gone == "Home") "Work" else "Home"), left.map { it.get("name").asString })

        (row(binding.recyclerView, 0) as BranchView).binding.btnOptions.performClick()
        val second = waitFor { fragment.childFragmentManager.findFragmentByTag("EditOrRemoverBranchBottomSheetFragment")?.takeIf { it.isResumed && it !== sheet } }
        second.requireView().findViewById<View>(R.id.edit_view).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.branches_container)!!
        val map = waitFor { host.childFragmentManager.primaryNavigationFragment as? AddNewAddressFragment }
        waitUntil { map.marker != null }
        map.binding.titleText.performClick()
        val names = waitFor { host.childFragmentManager.findFragmentByTag("AddAddressNameBottomSheetFragment") as? AddAddressNameBottomSheetFragment }
        waitUntil { names.isResumed }
        val field = (names.binding as BottomSheetFragmentAddAddressNameBinding)
        assertEquals(left[0].get("name").asString, field.editField.text.toString())
        field.editField.setText("Office")
        field.btnSave.performClick()

        waitUntil { host.childFragmentManager.primaryNavigationFragment is RestaurantBranchesFragment }
        val held = storeCall(base, "GET", "address", token).getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(listOf(left[0].get("id").asLong to "Office"), held.map { it.get("id").asLong to it.get("name").asString })
    }

    /** The restaurant menu's shown tab, once its products are listed. */
    /** The menu's first product added from its sheet, then the cart screen opened from the menu's cart bar. */
    private fun cartFromTheMenu(shell: MainRestaurantActivity): Pair<RestaurantCartActivity, CartFragment> {
        val (menu, tab) = menuTab(shell)
        row(tab.binding.recyclerView, 0).findViewById<View>(R.id.main_view).performClick()
        waitFor { menu.productDetailsSheet?.takeIf { it.isResumed } }.binding.cartTotalView.btnAddCart.performClick()
        waitUntil { (CartStorage.getCart(shell)?.count ?: 0) > 0 }
        (menu.binding as TabsBinding).includedTabs.root.performClick()
        val screen = Robolectric.buildActivity(RestaurantCartActivity::class.java, waitFor { shadowOf(shell).nextStartedActivity }).setup().get()
        return screen to waitFor {
            screen.supportFragmentManager.findFragmentById(R.id.restaurant_cart_container)?.childFragmentManager?.primaryNavigationFragment as? CartFragment
        }
    }

    private fun menuTab(shell: MainRestaurantActivity): Pair<MenuFragment, ProductsRestaurantFragment> {
        val host = shell.supportFragmentManager.findFragmentById(R.id.mainRestaurantHostFragment)!!
        val menu = waitFor { host.childFragmentManager.fragments.firstOrNull() as? MenuFragment }
        val tab = waitFor { menu.childFragmentManager.fragments.filterIsInstance<ProductsRestaurantFragment>().firstOrNull { it.isResumed } }
        waitUntil { tab.viewModel.adapter.itemCount > 0 }
        return menu to tab
    }

    /** J45: a product tapped in the menu opens its sheet; one more and "add" put two in the server's cart, and the menu shows its cart bar. */
    @Test
    fun aProductTappedInTheMenuIsAddedToTheServersCartWithItsQuantity() {
        val shell = openShell()
        val (menu, tab) = menuTab(shell)
        val product = tab.viewModel.adapter.products[0]
        val hiddenBarState = (menu.binding as TabsBinding).motionRoot.currentState

        row(tab.binding.recyclerView, 0).findViewById<View>(R.id.main_view).performClick()

        val sheet = waitFor { menu.productDetailsSheet?.takeIf { it.isResumed } }
        sheet.binding.cartTotalView.btnAdd.performClick()
        sheet.binding.cartTotalView.btnAddCart.performClick()
        val cartId = CartStorage.getCart(shell)!!.cartId
        waitUntil { (CartStorage.getCart(shell)?.count ?: 0) > 0 }
        val lines = storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/$cartId")
            .getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("items")
        assertEquals(product.name, lines[0].asJsonObject.get("name").asString)
        assertEquals(2, lines[0].asJsonObject.get("quantity").asInt)
        // the menu's cart bar, hidden while the cart was empty, moves in with the cart's count
        assertEquals(R.id.hide_view_cart_total, hiddenBarState)
        val bar = menu.binding as TabsBinding
        waitUntil { bar.motionRoot.endState == R.id.show_view_cart_total && bar.includedTabs.subtitleText.text.startsWith("1 ") }
    }

    /** J46: the menu's cart bar opens the cart; its "+" raises the quantity on the server; the order completed on the payment page opens its details and a new cart. */
    @Test
    fun theCartOpenedFromTheMenuChangesAQuantityAndChecksOut() {
        signIn(server, RuntimeEnvironment.getApplication())
        val shell = openShell()
        val (screen, cart) = cartFromTheMenu(shell)
        val list = (cart.binding as RefreshListBinding).contentList
        waitUntil { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.btn_add).performClick()
        val cartId = CartStorage.getCart(shell)!!.cartId
        waitUntil {
            storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/$cartId", AppSettingsHolder.instance.token)
                .getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt == 2
        }
        (cart.binding as RefreshListBinding).headerBinding.startIconText.performClick()

        val payment = waitFor { cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as? PaymentBottomSheetFragment }
        val url = payment.requireArguments().getString("payment_url")!!
        assertTrue(url, url.endsWith("checkout/$cartId"))

        // the page places the order and tells the app: its details open in the cart screen, and the menu goes on with a new cart
        val orderId = placeOnPage(url)
        waitUntil { payment.view != null }
        ElmerioWebEventWithData(PaymentEventHandler(payment)).postMessage("mobile::order.placed", """{"details":{"order_id":$orderId}}""")
        val details = waitFor { cart.parentFragmentManager.primaryNavigationFragment as? OrderDetailsFragment }
        assertEquals(orderId, details.requireArguments().getLong("order_id"))
        waitUntil { CartStorage.getCart(shell)?.cartId.let { it != null && it != cartId } }
    }

    /** J45's image option: a picture picked for it is uploaded against the cart and the option holds the server's address. */
    @Test
    fun aPicturePickedForAnImageOptionIsUploadedAndKeptOnTheOption() {
        val shell = openShell()
        val (menu, _) = menuTab(shell)
        menu.binding.tabLayout.getTabAt(2)!!.select()
        val tab = waitFor {
            menu.childFragmentManager.fragments.filterIsInstance<ProductsRestaurantFragment>()
                .firstOrNull { it.isResumed && it.category.name == "Baby care" && it.viewModel.adapter.itemCount > 0 }
        }
        val index = tab.viewModel.adapter.products.indexOfFirst { it.id == 6L }
        row(tab.binding.recyclerView, index).findViewById<View>(R.id.main_view).performClick()
        val sheet = waitFor { menu.productDetailsSheet?.takeIf { it.isResumed } }
        val picture = java.io.File(shell.cacheDir, "prescription.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        ((row(sheet.binding.rvOptions, 1) as ViewGroup).getChildAt(1)).performClick()
        val pick = shadowOf(shell).nextStartedActivityForResult
        shadowOf(shell).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))

        val images = sheet.productOptions[0].imagesUrl
        waitUntil { images.isNotEmpty() }
        assertTrue(images[0].url, images[0].url!!.startsWith("http") && images[0].url!!.endsWith(".jpg"))
    }

    /** J42: a closed branch is refused with its message: no shell opens and no branch is kept. */
    @Test
    fun aClosedBranchIsRefusedWithItsMessage() {
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && CartStorage.getCart(activity) != null }
        val closed = fragment.viewModel.branchAdapter.items.indexOfFirst { it.isOpen == false }
        val shown = texts(row(binding.recyclerView, closed))
        assertTrue(shown.toString(), "Working time 08:00 - 22:00" in shown) // its opening hours

        row(binding.recyclerView, closed).performClick()
        binding.titleText.performClick()

        assertEquals("The branch is closed", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("get_current_branch", ""))
    }

    /** J42: a branch's details show its contacts under their title and its hours; its WhatsApp opens the chat. */
    @Test
    fun aBranchsDetailsShowItsHoursAndOpenItsWhatsApp() {
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 }
        val branch = fragment.viewModel.branchAdapter.items[0]

        (row(binding.recyclerView, 0) as BranchView).binding.btnDetails.performClick()

        val sheet = waitFor { fragment.childFragmentManager.findFragmentByTag("BranchDetailsBottomSheetFragment")?.takeIf { it.isResumed } }
        val shown = texts(sheet.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Contact information", "Working hours", "08:00 - 23:00")))
        sheet.requireView().findViewById<View>(R.id.tv_whatsapp).performClick()
        assertEquals("https://api.whatsapp.com/send?phone=" + branch.contacts!!.whatsapp, shadowOf(activity).nextStartedActivity?.dataString)
    }

    /** J42 and J44: the delivery type: a customer's saved address, picked and confirmed (the worded confirm button), is the cart's delivery and the menu's header. */
    @Test
    fun aSavedAddressPickedForDeliveryIsTheCartsDeliveryAndTheMenusHeader() {
        signIn(server, RuntimeEnvironment.getApplication())
        val base = AppSettingsHolder.instance.baseUrl
        val token = AppSettingsHolder.instance.token
        storeCall(base, "POST", "address/location", token, """{"name":"Home","lat":24.7,"lng":46.7}""")
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        binding.firstDeliveryType.performClick()
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && CartStorage.getCart(activity) != null }
        // the confirm button and the add-a-new-address row are worded
        assertEquals("Add new address", (row(binding.recyclerView, 1) as LoginOrAddAddressView).binding.nameView.text.toString())
        assertEquals("Select the receiving method", binding.titleText.text.toString())

        row(binding.recyclerView, 0).performClick()
        binding.titleText.performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        val cartId = CartStorage.getCart(activity)!!.cartId
        val shipping = storeCall(base, "GET", "cart/$cartId", token).getAsJsonArray("data")[0].asJsonObject.getAsJsonObject("shipping")
        assertEquals("address" to "Home", shipping.get("shipping_type").asString to shipping.getAsJsonObject("address").get("name").asString)
        val shell = Robolectric.buildActivity(MainRestaurantActivity::class.java, next).setup().get()
        val host = shell.supportFragmentManager.findFragmentById(R.id.mainRestaurantHostFragment)!!
        val menu = waitFor { host.childFragmentManager.fragments.firstOrNull() as? MenuFragment }
        waitUntil { (menu.binding as TabsBinding).firstTitle.title == "Delivery option - Home" }
    }

    /** J45: a required option left unpicked: the server's refusal is shown with its message, the sheet stays and the cart stays empty. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun aRequiredOptionLeftUnpickedIsRefusedWithItsMessage() {
        val shell = openShell()
        val (menu, tab) = menuTab(shell)
        val index = tab.viewModel.adapter.products.indexOfFirst { it.id == 2L }
        row(tab.binding.recyclerView, index).findViewById<View>(R.id.main_view).performClick()
        val sheet = waitFor { menu.productDetailsSheet?.takeIf { it.isResumed } }
        ShadowToast.reset()
        // the options, the quantity, the add-to-cart word and the total each stand clear of the others
        waitUntil { sheet.binding.rvOptions.childCount > 0 }
        assertEquals(emptyList<String>(), overlappingTexts(sheet.requireView()))

        sheet.binding.cartTotalView.btnAddCart.performClick()

        assertEquals("Pack size is required", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(sheet.isResumed)
        val cartId = CartStorage.getCart(shell)!!.cartId
        assertEquals(0, storeCall(AppSettingsHolder.instance.baseUrl, "GET", "cart/$cartId")
            .getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("items").size())
    }

    /** J46: a guest's "complete order" in the restaurant cart asks for a sign-in, and no payment sheet opens. */
    @Test
    fun aGuestCompletingTheOrderIsAskedToSignIn() {
        val shell = openShell()
        val (screen, cart) = cartFromTheMenu(shell)
        waitUntil { (cart.binding as RefreshListBinding).contentList.adapter!!.itemCount == 1 }

        (cart.binding as RefreshListBinding).headerBinding.startIconText.performClick()

        val started = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertTrue(started.toString(), com.elmerio.controller.activities.AuthenticationActivity::class.java.name in started)
        assertEquals(null, cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment"))
    }

    /** J42 and J43: a guest's "add a new address" in the delivery type asks for a sign-in, not for the map. */
    @Test
    fun aGuestAddingADeliveryAddressIsAskedToSignIn() {
        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        binding.firstDeliveryType.performClick()
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 }

        row(binding.recyclerView, 0).performClick()

        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertTrue(started.toString(), com.elmerio.controller.activities.AuthenticationActivity::class.java.name in started)
        assertTrue(fragment.isResumed)
    }

    /** J49: the menu's search glyph opens the search screen through the menu's own launcher. */
    private fun searchFromTheMenu(shell: MainRestaurantActivity): SearchActivity {
        val (menu, _) = menuTab(shell)
        menu.binding.btnSearch.performClick()
        val started = shadowOf(shell).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, started?.intent?.component?.className)
        return Robolectric.buildActivity(SearchActivity::class.java, started.intent).setup().get()
    }

    /** J49: each new query replaces the menu search's results, and a query that matches nothing empties them. */
    @Test
    fun aNewMenuSearchReplacesTheResultsAndANoMatchEmptiesThem() {
        val search = searchFromTheMenu(openShell())
        val found = search.viewModel.adapter.products

        search.binding.searchInput.setText("vitamin")
        waitUntil { found.isNotEmpty() }
        search.binding.searchInput.setText("omega")
        waitUntil { found.map { it.id } == listOf(2L) }
        search.binding.searchInput.setText("zzz")
        waitUntil { found.isEmpty() }
    }

    /** J49: a menu search's matches show as rows, and with more than a page of them the next page comes once scrolled to the end. */
    @Test
    fun theMenuSearchShowsItsNextPageOnScroll() {
        repeat(12) { server.addProduct(1L, "Vitamin pack $it") }
        val search = searchFromTheMenu(openShell())
        val found = search.viewModel.adapter.products

        search.binding.searchInput.setText("vitamin")
        waitUntil { found.size == 10 && search.binding.recyclerView.childCount > 0 } // shown as rows

        waitUntil { search.binding.recyclerView.scrollBy(0, 100_000); found.size == 14 }
        assertEquals(14, found.map { it.id }.distinct().size)
    }

    /** J42: after a new start, a signed-in customer's saved addresses are listed in the delivery type. */
    @Test
    fun aCustomersAddressesAreListedAfterANewStart() {
        signIn(server, RuntimeEnvironment.getApplication())
        storeCall(AppSettingsHolder.instance.baseUrl, "POST", "address/location", AppSettingsHolder.instance.token, """{"name":"Home","lat":24.7,"lng":46.7}""")
        AppSettingsHolder.instance.token = null // a new process: only the stored session is left

        val activity = openBranches()
        val fragment = branches(activity)
        val binding = fragment.binding as DeliveryBindingBase
        binding.firstDeliveryType.performClick()

        waitUntil { fragment.viewModel.addressAdapter.items.any { it.name == "Home" } }
    }
}
