package com.elmerio.controller.fragments.sub

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BrandsFragmentBinding
import app.databinding.PageWebBindingBase
import app.databinding.WordsContentBinding
import app.prefs.CurrencyStorage
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import app.category.ui.CategoryItemView
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.components.Brand
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storeserver.StoreServer
import testing.signInOnServer
import testing.storeCall
import testing.waitFor
import testing.waitUntil

/** J28–J34: notifications, settings, store pages, comments, brands and loyalty. */
@RunWith(RobolectricTestRunner::class)
class StorePagesJobsTest {
    private val server = StoreServer()
    private lateinit var base: String
    private var token: String? = null

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        base = server.start()
        AppSettingsHolder.instance.baseUrl = base
    }

    @After
    fun stopServer() = server.stop()

    /** From the launcher, signed in as the seed customer: the splash opens the store shell. */
    private fun openStore(): MainActivity {
        val t = signInOnServer(base, "sara@example.com") { server.issuedCode(it) }
        token = t
        w1_2.B(RuntimeEnvironment.getApplication()).putString("token", t).commit()
        AppSettingsHolder.instance.token = t
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { shell = it }.get()
    }

    /** The store shell that [openStore] opened, to turn the screen with. */
    private lateinit var shell: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun MainActivity.host(): NavHostFragment =
        supportFragmentManager.primaryNavigationFragment as? NavHostFragment
            ?: supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { !it.isDetached }

    private fun MainActivity.selectTab(graph: Int) {
        bottomNavigation(window.decorView)!!.selectedItemId = graph
        waitUntil { host().navController.graph.id == graph }
    }

    private inline fun <reified F : Fragment> MainActivity.open(destination: Int, args: Bundle? = null): F {
        host().navController.navigate(destination, args)
        return waitFor { host().childFragmentManager.primaryNavigationFragment as? F }
    }

    private fun bottomNavigation(v: View): BottomNavigationView? = when (v) {
        is BottomNavigationView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { bottomNavigation(v.getChildAt(it)) }
        else -> null
    }

    /** The first of the settings tab's list rows that [find] turns into a value, once the list has laid them out. */
    private fun <T : Any> MainActivity.settingsRow(find: (View) -> T?): T {
        selectTab(R.id.settings)
        val settings = waitFor { host().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val list = (settings.binding as app.databinding.SettingsBinding).settingsList
        return waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOfOrNull(find)
        }
    }

    private fun get(path: String) = storeCall(base, "GET", path, token)

    @Test
    fun notificationsListTheServersAndOpeningOneMarksItRead() {
        val main = openStore()
        // twenty offers beside the welcome note: more than the server's page of twenty
        (1..20).forEach { server.sendCampaign("sara@example.com", "Offer $it", "Vitamin C is on sale.", 1) }
        val notes = main.open<NotificationsFragment>(R.id.action_global_notificationsFragment)
        val vm = notes.viewModel as NotificationsViewModel
        val list = (notes.binding as app.databinding.NotificationsBaseBinding).recyclerView
        waitUntil { vm.notificationsAdapter.items.size == 20 && list.childCount > 0 }
        list.scrollBy(0, 100_000) // to the end: the next page loads
        waitUntil { vm.notificationsAdapter.items.size == 21 }
        assertEquals("Welcome to the store", vm.notificationsAdapter.items.last().note)

        vm.notificationsAdapter.onItemClick!!.invoke(vm.notificationsAdapter.items.first())

        waitUntil {
            get("notifications").getAsJsonArray("data")[0].asJsonObject
                .getAsJsonObject("status")["name"].asString == "read"
        }
    }

    /** J28: the store's note that an order was received opens that order's details. */
    @Test
    fun anOrdersNotificationOpensThatOrder() {
        val main = openStore()
        val orderId = testing.placeOnPage(base + "checkout/${testing.fillCart(RuntimeEnvironment.getApplication(), 1L)}")
        val notes = main.open<NotificationsFragment>(R.id.action_global_notificationsFragment)
        val vm = notes.viewModel as NotificationsViewModel
        waitUntil { vm.notificationsAdapter.items.size == 2 }

        vm.notificationsAdapter.onItemClick!!.invoke(vm.notificationsAdapter.items.first())

        val details = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment }
        assertEquals(orderId, details.orderId)
    }

    /** J28: a campaign's note opens the product it offers, the note that the store answered a comment the product it was on, and the note that an order arrived the orders to rate. */
    @Test
    fun eachKindOfNoteOpensWhatItIsAbout() {
        val main = openStore()
        server.sendCampaign("sara@example.com", "Omega 3 offer", "Two for one.", 2)
        storeCall(base, "POST", "products/4/comments", token, """{"comment":"Is it scented?"}""")
        server.replyToComment(get("products/4/comments").getAsJsonArray("data")[0].asJsonObject["id"].asLong, "No, it is not.")
        val orderId = testing.placeOnPage(base + "checkout/${testing.fillCart(RuntimeEnvironment.getApplication(), 4L)}")
        server.deliver(orderId)
        val notes = main.open<NotificationsFragment>(R.id.action_global_notificationsFragment)
        val vm = notes.viewModel as NotificationsViewModel
        waitUntil { vm.notificationsAdapter.items.size == 5 } // welcome, offer, answer, order received, order delivered
        val items = vm.notificationsAdapter.items.toList()
        fun open(note: com.elmerio.model.Notification) = vm.notificationsAdapter.onItemClick!!.invoke(note)
        fun back() {
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil { main.host().childFragmentManager.primaryNavigationFragment is NotificationsFragment }
        }

        for ((note, productId) in listOf("Omega 3 offer" to 2L, "The store answered your comment" to 4L)) {
            open(items.single { it.note == note })
            val product = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment }
            assertEquals(productId, product.requireArguments().getLong("product_id"))
            back()
        }

        open(items.single { it.type?.name == com.elmerio.model.Notification.Type.Rating })
        waitUntil { main.host().childFragmentManager.primaryNavigationFragment is com.elmerio.controller.fragments.sub.rating.RatingFragment }
    }

    @Test
    fun settingsShowTheAboutPagesAndAPageOpensWithItsContent() {
        val main = openStore()
        main.selectTab(R.id.settings)
        val settings = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val vm = settings.viewModel as SettingsViewModel
        waitUntil { vm.adapter.items.isNotEmpty() }
        val pages = vm.adapter.items.first { it.type == com.elmerio.model.SettingAbout.ContactType.Pages }

        // What a page row of the section does when tapped: the row's item with its section's type.
        vm.adapter.onItemClick!!.invoke(pages.items!!.first(), pages.type)

        val info = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? PageInfoFragment }
        val pageVm = info.viewModel as PageViewViewModel
        waitUntil { pageVm.page.value != null }
        assertTrue(pageVm.page.value!!.content!!.contains("<p>"))
    }

    @Test
    fun changingTheLanguageLoadsItsTranslations() {
        val main = openStore()
        main.selectTab(R.id.settings)
        val settings = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val vm = settings.viewModel as SettingsViewModel
        val before = androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).getString("language_words_model", "")
        val arabic = vm.adapter.languages.first { it.code == "ar" }

        vm.adapter.onLanguageSelected!!.invoke(arabic)

        waitUntil {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).getString("language_words_model", "") != before
        }
        waitUntil { get("auth/user").getAsJsonObject("data")["language"]?.asString == "ar" } // the customer's language on the server too
    }

    /** J29: a currency picked in an earlier run is the one prices come in after the app starts anew. */
    @Test
    fun theStoredCurrencyIsUsedAfterANewStart() {
        CurrencyStorage.setCurrency(RuntimeEnvironment.getApplication(), "USD")
        // A new process: the settings holder has its default again; the stored choice stays.
        AppSettingsHolder.instance.currency = "SAR"
        val main = openStore()
        val brand = main.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(2)))
        val vm = brand.viewModel as BrandDetailsViewModel
        waitUntil { vm.products.isNotEmpty() }
        assertEquals("USD", vm.products.first().regularPrice!!.currency)
    }

    @Test
    fun changingTheCurrencyChangesThePricesShown() {
        val main = openStore()
        val brand = main.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(2)))
        val before = (brand.viewModel as BrandDetailsViewModel).also { vm -> waitUntil { vm.products.isNotEmpty() } }
            .products.first().regularPrice!!
        val picker = main.settingsRow { it as? app.view.CurrencyView }

        (0 until picker.childCount).map { picker.getChildAt(it) as android.widget.TextView }.single { it.text == "USD" }.performClick()

        val splash = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        val again = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        val restarted = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(again).nextStartedActivity }).setup().get()
        val shown = restarted.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(2)))
        val vm = shown.viewModel as BrandDetailsViewModel
        waitUntil { vm.products.isNotEmpty() }
        val after = vm.products.first().regularPrice!!
        assertEquals("USD", after.currency)
        assertEquals(Math.round(before.amount!! * 0.27 * 100) / 100.0, after.amount!!, 0.001)
    }

    /** J30: a comment is sent from a store page; once it has three, "show all" lists them, and one is reported there. */
    @Test
    fun aSignedInUserCommentsOnAPageAndReportsAComment() {
        val main = openStore()
        listOf("Kind staff", "Good prices").forEach { storeCall(base, "POST", "store/pages/1/comments", token, """{"comment":"$it"}""") }
        val info = main.open<PageInfoFragment>(R.id.action_global_pageInfoFragment, PageInfoFragment.createArguments("About us", "1"))
        val page = info.binding as PageWebBindingBase
        val cell = page.commentCell.binding

        cell.sendIv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Required fields", ShadowToast.getTextOfLatestToast())
        assertEquals(2, get("store/pages/1/comments").getAsJsonArray("data").size())
        cell.commentEt.setText("Fast delivery")
        cell.sendIv.performClick()
        waitUntil { get("store/pages/1/comments").getAsJsonArray("data").size() == 3 }

        page.refreshLayout.pull()
        waitUntil { page.displayAllView.visibility == View.VISIBLE }
        page.displayAllView.performClick()
        val all = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? AllCommentsFragment }
        val vm = all.viewModel as AllCommentsViewModel
        waitUntil { vm.adapter.comments.size == 3 }
        val id = vm.adapter.comments.first().id!!
        vm.adapter.onReportClick!!.invoke(id)
        val dialog = waitFor { all.parentFragmentManager.findFragmentByTag("ReportCommentDialog") as? com.elmerio.controller.dialogs.ReportCommentDialog }
        dialog.onConfirm!!.invoke()
        waitUntil {
            storeCall(base, "POST", "feedback/$id/report", token).get("success").asBoolean.not()
        }
    }

    /** Product [id]'s page opened in the shell, once its comments came: the part of the page that holds them. */
    private fun MainActivity.productComments(id: Long): com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment {
        getProductDetails(id)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the product's stored details open after the loader
        val product = waitFor { host().childFragmentManager.primaryNavigationFragment as? com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment }
        waitFor { product.commentsAndOffersFragment.commentsBinding }
        return product.commentsAndOffersFragment
    }

    /** What a swipe down on [this] does: the spinner shows and the screen's refresh listener runs. */
    private fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.pull() {
        isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(this) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** J31: a comment is sent from a product's page; "show all" lists its comments page by page, and a refresh shows each once. */
    @Test
    fun aCommentIsSentFromAProductsPageAndAllItsCommentsListPageByPage() {
        val main = openStore()
        (1..20).forEach { storeCall(base, "POST", "products/1/comments", token, """{"comment":"Note $it"}""") }
        val comments = main.productComments(1).commentsBinding!!
        comments.sendCommentCell.binding.commentEt.setText("Works well")
        comments.sendCommentCell.binding.sendIv.performClick()
        waitUntil { get("products/1/comments?per_page=50").getAsJsonArray("data").size() == 21 }

        comments.showAllButton.performClick()
        val all = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? AllCommentsFragment }
        val vm = all.viewModel as AllCommentsViewModel
        val binding = all.binding as app.databinding.FragmentAllCommentsBinding
        waitUntil { vm.adapter.comments.size == 20 && binding.list.childCount > 0 }
        assertEquals("Works well", vm.adapter.comments.first().content)
        binding.list.scrollBy(0, 100_000) // to the end: the next page loads
        waitUntil { vm.adapter.comments.size == 21 }

        binding.refreshLayout.pull()
        waitUntil { !binding.refreshLayout.isRefreshing }
        assertEquals(20, vm.adapter.comments.map { it.id }.distinct().size)
        assertEquals(20, vm.adapter.comments.size)
    }

    @Test
    fun brandsListTheServersBrandsFilteredByTheSearchWordAndOpenOne() {
        val main = openStore()
        main.selectTab(R.id.categories)
        // the store lists its brands among the categories: a tap on that row opens them
        val categories = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? CategoriesFragment }.binding.categoriesList
        waitFor {
            categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            categories.layout(0, 0, 1080, 20000)
            (0 until categories.childCount).map { categories.getChildAt(it) as CategoryItemView }.firstOrNull { it.binding.title.text.toString() == "Brands" }
        }.performClick()
        val brands = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? BrandsFragment }
        val vm = brands.viewModel as BrandsViewModel
        waitUntil { vm.brandsAdapter.brands.size == 2 }
        assertEquals("Search brands", (brands.binding as BrandsFragmentBinding).searchEditText.hint.toString())

        (brands.binding as BrandsFragmentBinding).searchEditText.setText("derma")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // the search waits for the typing to pause
        waitUntil { vm.brandsAdapter.brands.size == 1 }
        assertEquals("Derma Lab", vm.brandsAdapter.brands.single().name)

        // the second tab shows the brands as a one-column list; a tap on a row opens its brand
        val list = (brands.binding as BrandsFragmentBinding).recyclerView
        (brands.binding as BrandsFragmentBinding).tabView.getTabAt(1)!!.select()
        assertEquals(1, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        waitUntil { list.adapter === vm.placeholderAdapter && list.childCount == 1 }
        list.getChildAt(0).performClick()
        val details = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? BrandDetailsFragment }
        assertEquals(vm.brandsAdapter.brands.single().id, (details.requireArguments().getSerializable("brand") as Brand).id)

        // a word that no brand has: the empty state takes the list's place
        main.onBackPressedDispatcher.onBackPressed()
        val again = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? BrandsFragment }
        (again.binding as BrandsFragmentBinding).searchEditText.setText("zzz")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitUntil { vm.brandsAdapter.brands.isEmpty() }
        assertEquals(View.VISIBLE, (again.binding as BrandsFragmentBinding).emptyState.visibility)
        assertTrue("No results found" in testing.texts((again.binding as BrandsFragmentBinding).emptyState))
        assertEquals(View.GONE, (again.binding as BrandsFragmentBinding).recyclerView.visibility)
    }

    @Test
    fun aBrandShowsItsProductsFromTheServer() {
        val main = openStore()
        val details = main.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(2)))
        val vm = details.viewModel as BrandDetailsViewModel

        waitUntil { vm.products.isNotEmpty() }
        val expected = get("brands/2").getAsJsonArray("data").map { it.asJsonObject["id"].asLong }
        assertEquals(expected, vm.products.map { it.id })
    }

    /** J30, J31: a comment's report icon, on a product's page and on a store page, asks to confirm, then reports it; the comment leaves the page. */
    @Test
    fun aCommentIsReportedFromItsIconOnAProductsPageAndOnAStorePage() {
        val main = openStore()
        storeCall(base, "POST", "products/1/comments", token, """{"comment":"Too sweet"}""")
        storeCall(base, "POST", "store/pages/1/comments", token, """{"comment":"Slow answers"}""")
        fun reportTheOnlyComment(list: androidx.recyclerview.widget.RecyclerView, dialogs: androidx.fragment.app.FragmentManager) {
            waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); list.childCount == 1 }
            val mark = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CommentBinding>(list.getChildAt(0))!!.iconView
            mark.requestRectangleOnScreen(android.graphics.Rect(0, 0, mark.width, mark.height), true) // scrolled into sight, as a finger would
            testing.tap(mark) // where the report mark is drawn
            val dialog = waitFor { dialogs.findFragmentByTag("ReportCommentDialog") as? com.elmerio.controller.dialogs.ReportCommentDialog }
            dialog.onConfirm!!.invoke()
            waitUntil { list.adapter!!.itemCount == 0 }
        }

        val offers = main.productComments(1)
        reportTheOnlyComment(offers.commentsBinding!!.commentsList, offers.childFragmentManager)
        assertEquals("The comment was reported", ShadowToast.getTextOfLatestToast())

        val info = main.open<PageInfoFragment>(R.id.action_global_pageInfoFragment, PageInfoFragment.createArguments("About us", "1"))
        reportTheOnlyComment((info.binding as PageWebBindingBase).commentsList, info.parentFragmentManager)
        val again = storeCall(base, "POST", "feedback/${get("store/pages/1/comments").getAsJsonArray("data")[0].asJsonObject["id"].asLong}/report", token)
        assertEquals("You already reported this comment", again["message"].asString)
    }

    /** J31: a guest meets a product's comment box only where the store lets guests comment; its link opens sign-in, a guest's comment is kept, and a guest's report asks for sign-in. */
    @Test
    fun aGuestCommentsOnAProductOnlyWhereTheStoreLetsGuests() {
        /** The guest's store from the launcher, on product 1's page: the shell and the page's comment box. */
        fun commentCell(): Pair<MainActivity, com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell> {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
            return main to main.productComments(1).commentsBinding!!.sendCommentCell
        }
        assertEquals(View.GONE, commentCell().second.visibility) // the seed store: guests can't comment

        server.setSetting("guest", """{"can_add_feedback":true}""")
        val (main, cell) = commentCell()
        assertEquals(View.VISIBLE, cell.visibility)
        assertEquals(View.VISIBLE, cell.binding.btnLogin.visibility)
        cell.binding.btnLogin.performClick()
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
        cell.binding.commentEt.setText("Good for kids")
        cell.binding.sendIv.performClick()
        waitUntil { get("products/1/comments").getAsJsonArray("data").size() == 1 }

        // reporting a comment asks a guest to sign in first
        val all = main.open<AllCommentsFragment>(R.id.action_global_allCommentsFragment, AllCommentsFragment.newInstance(null, null, 1L))
        val vm = all.viewModel as AllCommentsViewModel
        waitUntil { vm.adapter.comments.isNotEmpty() }
        vm.adapter.onReportClick!!.invoke(vm.adapter.comments.first().id!!)
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(null, all.parentFragmentManager.findFragmentByTag("ReportCommentDialog"))
    }

    /** J28, J29: a pull on the notifications shows the note that came meanwhile on top, each note once; a pull on the settings loads their sections again. */
    @Test
    fun pullingTheNotificationsAndTheSettingsDownLoadsThemAgain() {
        val main = openStore()
        val notes = main.open<NotificationsFragment>(R.id.action_global_notificationsFragment)
        val vm = notes.viewModel as NotificationsViewModel
        val list = notes.binding as app.databinding.NotificationsBaseBinding
        waitUntil { vm.notificationsAdapter.items.size == 1 }
        server.sendCampaign("sara@example.com", "Omega 3 offer", "Two for one.", 2)

        list.refreshLayout.pull()
        waitUntil { vm.notificationsAdapter.items.size == 2 && !list.refreshLayout.isRefreshing }
        assertEquals(listOf("Omega 3 offer", "Welcome to the store"), vm.notificationsAdapter.items.map { it.note })

        main.selectTab(R.id.settings)
        val settings = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val sections = (settings.viewModel as SettingsViewModel).adapter
        waitUntil { sections.items.isNotEmpty() }
        server.addPage("Delivery times", "<p>Same day in the city.</p>")
        val page = settings.binding as app.databinding.SettingsBinding
        page.refreshLayout.pull()
        waitUntil { !page.refreshLayout.isRefreshing && sections.items.any { it.items.orEmpty().any { row -> row.name == "Delivery times" } } }
    }

    /** J32: more brands than a page of 20: the grid loads the next page as it scrolls; a refresh starts again from the first. */
    @Test
    fun theBrandsGridLoadsTheNextPageAsItScrollsAndARefreshStartsAgain() {
        (1..19).forEach { server.addBrand("Brand $it") }
        val main = openStore()
        main.selectTab(R.id.categories)
        val brands = main.open<BrandsFragment>(R.id.action_global_brandsFragment)
        val vm = brands.viewModel as BrandsViewModel
        val binding = brands.binding as BrandsFragmentBinding
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); vm.brandsAdapter.brands.size == 20 && binding.recyclerView.childCount > 0 }
        binding.recyclerView.scrollBy(0, 100_000) // to the end: the next page loads
        waitUntil { vm.brandsAdapter.brands.size == 21 }

        binding.refreshLayout.pull()
        waitUntil { vm.brandsAdapter.brands.size == 20 }
        assertEquals("Healthy Co", vm.brandsAdapter.brands.first().name)
    }

    /** J33: a brand's products load page by page as the grid scrolls; a brand without products shows the empty state. */
    @Test
    fun aBrandsProductsLoadPageByPageAndABrandWithoutProductsShowsTheEmptyState() {
        (1..18).forEach { server.addProduct(4L, "Cream $it") } // with its three: 21, more than a page of 20
        val empty = server.addBrand("New Brand")
        val main = openStore()
        val details = main.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(2)))
        val vm = details.viewModel as BrandDetailsViewModel
        val grid = (details.binding as app.databinding.FragmentBrandDetailsBinding).list
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); vm.products.size == 20 && grid.childCount > 0 }
        grid.scrollBy(0, 100_000) // to the end: the next page loads
        waitUntil { vm.products.size == 21 }
        assertEquals(21, vm.products.map { it.id }.distinct().size)

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.host().childFragmentManager.primaryNavigationFragment !is BrandDetailsFragment }
        val none = main.open<BrandDetailsFragment>(R.id.action_global_brandDetailsFragment, BrandDetailsFragment.getBundle("", Brand(empty)))
        val binding = none.binding as app.databinding.FragmentBrandDetailsBinding
        waitUntil { binding.productsEmptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.rvProducts.visibility)
    }

    /** Opens the loyalty program from the store, taps the prize [id] and confirms the exchange. */
    private fun exchangePrize(id: Long) {
        val loyalty = openStore().open<LoyaltyProgramFragment>(R.id.action_global_loyaltyProgramFragment)
        val vm = loyalty.viewModel as LoyaltyProgramViewModel
        waitUntil { vm.loyaltyProgram != null }
        vm.callbacks.onPrizeClick!!.invoke(vm.loyaltyProgram!!.prizes!!.flatMap { it.items!! }.single { it.id == id })
        val dialog = waitFor { loyalty.childFragmentManager.findFragmentByTag("ExchangePointsDialog") as? ExchangePointsDialog }
        val buttons = dialog.binding as WordsContentBinding
        waitUntil { dialog.view != null && !buttons.hasPendingBindings() }
        assertEquals("Ok" to "Cancel", buttons.titleText.text.toString() to buttons.subtitleText.text.toString()) // the confirm and cancel buttons' words
        buttons.titleText.performClick()
    }

    /** J34: the screen turned while an exchange waits for its confirmation: the app goes on, and the confirmation that lost its prize is gone. */
    @Test
    fun turningTheScreenWhileAnExchangeWaitsForItsConfirmationKeepsTheAppRunning() {
        val loyalty = openStore().open<LoyaltyProgramFragment>(R.id.action_global_loyaltyProgramFragment)
        val vm = loyalty.viewModel as LoyaltyProgramViewModel
        waitUntil { vm.loyaltyProgram != null }
        vm.callbacks.onPrizeClick!!.invoke(vm.loyaltyProgram!!.prizes!!.flatMap { it.items!! }.first())
        waitFor { loyalty.childFragmentManager.findFragmentByTag("ExchangePointsDialog") as? ExchangePointsDialog }

        RuntimeEnvironment.setQualifiers("+land")
        shell.configurationChange()
        waitUntil { testing.fragmentsUnder(shell.get().supportFragmentManager).none { it is ExchangePointsDialog } && shell.get().host().childFragmentManager.primaryNavigationFragment != null }
    }

    @Test
    fun exchangingPointsForAPrizeLowersThePointsOnTheServer() {
        exchangePrize(1L) // 100 points; she has 150

        waitUntil { get("auth/user").getAsJsonObject("data")["loyalty_program_points"].asInt == 50 }
    }

    /** J34: a prize that costs more points than the customer holds is refused with the server's message; the points stay. */
    @Test
    fun aPrizeBeyondThePointsIsRefusedWithTheServersMessage() {
        exchangePrize(2L) // 200 points; she has 150

        waitUntil { ShadowToast.getTextOfLatestToast() == "You don't have enough points" }
        assertEquals(150, get("auth/user").getAsJsonObject("data")["loyalty_program_points"].asInt)
    }

    /** J31: a comment the customer already reported is refused the second time, with the server's message. */
    @Test
    fun aCommentReportedTwiceIsRefusedWithTheServersMessage() {
        val main = openStore()
        storeCall(base, "POST", "store/pages/1/comments", token, """{"comment":"Fast delivery"}""")
        val first = main.open<AllCommentsFragment>(R.id.action_global_allCommentsFragment, AllCommentsFragment.newInstance(null, "1"))
        val report = { screen: AllCommentsFragment ->
            val vm = screen.viewModel as AllCommentsViewModel
            waitUntil { vm.adapter.comments.isNotEmpty() }
            vm.adapter.onReportClick!!.invoke(vm.adapter.comments.first().id!!)
            val dialog = waitFor { screen.parentFragmentManager.findFragmentByTag("ReportCommentDialog") as? com.elmerio.controller.dialogs.ReportCommentDialog }
            dialog.onConfirm!!.invoke()
        }
        report(first)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The comment was reported" }

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { main.host().childFragmentManager.primaryNavigationFragment !is AllCommentsFragment }
        report(main.open<AllCommentsFragment>(R.id.action_global_allCommentsFragment, AllCommentsFragment.newInstance(null, "1")))
        waitUntil { ShadowToast.getTextOfLatestToast() == "You already reported this comment" }
    }

    /** J29: the language picked in the settings is the one the app speaks after it starts anew. */
    @Test
    fun aPickedLanguageIsKeptAfterANewStart() {
        val main = openStore()
        main.selectTab(R.id.settings)
        val settings = waitFor { main.host().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val vm = settings.viewModel as SettingsViewModel
        val english = AppSettingsHolder.instance.isoCode
        vm.adapter.onLanguageSelected!!.invoke(vm.adapter.languages.first { it.code == "ar" })
        val splash = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name } }
        try {
            AppSettingsHolder.instance.isoCode = english // a new process: the holder has its first value again
            val again = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
            val restarted = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(again).nextStartedActivity }).setup().get()
            assertEquals("stored: " + androidx.preference.PreferenceManager.getDefaultSharedPreferences(again).getString("current_lang", null),
                "ar", AppSettingsHolder.instance.isoCode)
            assertEquals("تعديل", restarted.languageWords.common.elements["edit"])
        } finally {
            AppSettingsHolder.instance.isoCode = english
        }
    }

    /** J28: a guest sees the sign-in state in place of notifications; its button opens sign-in. */
    @Test
    fun aGuestSeesTheSignInStateInPlaceOfNotifications() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val notes = main.open<NotificationsFragment>(R.id.action_global_notificationsFragment)
        val binding = notes.binding as app.databinding.NotificationsBaseBinding

        waitUntil { binding.notificationEmptyState.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.btnLogin.visibility)
        assertEquals(0, (notes.viewModel as NotificationsViewModel).notificationsAdapter.items.size)
        binding.btnLogin.performClick()
        assertEquals(com.elmerio.controller.activities.AuthenticationActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J29: the rows of the signed-in customer's section in the settings open their orders, their ratings and their profile; the header's points the loyalty program. */
    @Test
    fun theAccountRowsOfTheSettingsOpenTheCustomersScreens() {
        val main = openStore()
        for ((title, screen) in listOf("Orders" to com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment::class.java,
                "Rating" to com.elmerio.controller.fragments.sub.rating.RatingFragment::class.java,
                "Profile" to com.elmerio.controller.fragments.sub.profile.ProfileFragment::class.java)) {
            val row = main.settingsRow { (it as? app.ui.settings.SettingsSectionView)?.let { section -> rowTitled(section, title) } }
            row.performClick()
            waitUntil { screen.isInstance(main.host().childFragmentManager.primaryNavigationFragment) }
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil { main.host().childFragmentManager.primaryNavigationFragment is SettingsFragment }
        }
        val header = main.settingsRow { it as? app.home.slider.MainSliderHeader }
        waitUntil { header.binding.nameView.text.toString() == "Sara Ali" }
        header.binding.pointsIconView.performClick()
        waitUntil { main.host().childFragmentManager.primaryNavigationFragment is LoyaltyProgramFragment }
    }

    /** J29: a row of the store's contact section in the settings opens its link. */
    @Test
    fun aContactRowOfTheSettingsOpensItsLink() {
        val main = openStore()
        val row = main.settingsRow { (it as? app.ui.settings.SettingsSectionView)?.let { section -> rowTitled(section, "WhatsApp") } }

        row.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("https://wa.me/966500000000", opened.dataString)
    }

    /** The row of a RecyclerView under [v] that shows [title]. */
    private fun rowTitled(v: View, title: String): View? = when {
        v is androidx.recyclerview.widget.RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { shows(it, title) }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rowTitled(v.getChildAt(it), title) }
        else -> null
    }

    private fun shows(v: View, title: String): Boolean = when (v) {
        is android.widget.TextView -> v.text.toString() == title
        is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), title) }
        else -> false
    }

    /** J34: the ways to earn open where the points are earned: rating an order, completing the profile, shopping. */
    @Test
    fun theWaysToEarnOpenWhereThePointsAreEarned() {
        val main = openStore()
        for ((way, screen) in listOf(
                com.elmerio.model.LoyaltyProgram.PointType.Rating to com.elmerio.controller.fragments.sub.rating.RatingFragment::class.java,
                com.elmerio.model.LoyaltyProgram.PointType.CompletePersonalInformation to com.elmerio.controller.fragments.sub.profile.ProfileFragment::class.java,
                // shopping: back to the store, where the program was opened from
                com.elmerio.model.LoyaltyProgram.PointType.BuyFormStore to com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment::class.java)) {
            val loyalty = main.open<LoyaltyProgramFragment>(R.id.action_global_loyaltyProgramFragment)
            val vm = loyalty.viewModel as LoyaltyProgramViewModel
            waitUntil { vm.loyaltyProgram != null }
            vm.callbacks.onPointClick!!.invoke(vm.loyaltyProgram!!.points!!.single { it.key == way })
            waitUntil { screen.isInstance(main.host().childFragmentManager.primaryNavigationFragment) }
            if (way != com.elmerio.model.LoyaltyProgram.PointType.BuyFormStore) { // back to where the program was opened from
                main.onBackPressedDispatcher.onBackPressed()
                waitUntil { main.host().childFragmentManager.primaryNavigationFragment is LoyaltyProgramFragment }
                main.onBackPressedDispatcher.onBackPressed()
                waitUntil { main.host().childFragmentManager.primaryNavigationFragment !is LoyaltyProgramFragment }
            }
        }
    }
}
