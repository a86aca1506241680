/*
 * Robolectric tests that run the launcher SplashActivity against a local StoreServer and then
 * build the activity it starts, checking what each shell shows. Each test sets up the server
 * (theme, assistant bar, settings, intro pages) before launching, because the splash reads the
 * schema at start. launch is the shared entry point. The returned intent is built with Robolectric
 * so the test can inspect the bottom navigation, its NavHostFragment hosts and the fragments they
 * show.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.appPreview.QRCodeAppPreviewActivity
import com.elmerio.controller.activities.appPreview.SplashAppPreviewActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.singleton.AppSettingsHolder
import categorybar.CategoryTabBar
import testing.shownFragment
import com.google.firebase.FirebaseApp
import com.google.android.material.navigation.NavigationBarView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.nilecode.adelpharma.R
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
import org.robolectric.shadows.ShadowLooper
import storeserver.StoreServer
import testing.waitFor
import testing.waitUntil

/** The start's ways into a shell: intro pages (J02), the preview start (J03), the store shell (J04), the theme. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from the server's defaults.
     */
    private val server = StoreServer()

    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // Set before any activity is built, so every request in the test goes to this server.
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the launcher and returns the screen it opens. */
    private fun launch(): Intent {
        // setup() runs the splash through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return waitFor { shadowOf(splash).nextStartedActivity }
    }

    @Test
    fun storeShellShowsTheSchemasTabsAndSwitchesToTheChosenTab() {
        // Building the shell from the splash's own intent passes it the same extras a real start
        // would.
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        val menu = main.binding.bottomNavigation.menu

        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        // The five tabs and their words come from the server's schema.
        assertEquals(listOf("Home", "Categories", "Cart", "Wishlist", "More"), titles)
        // each tab shows its word, not only the chosen one
        assertEquals(NavigationBarView.LABEL_VISIBILITY_LABELED, main.binding.bottomNavigation.labelVisibilityMode)
        // The home tab is chosen on arrival.
        assertEquals(R.id.shopping_feed, main.binding.bottomNavigation.selectedItemId)

        // Each tab's NavHostFragment is tagged bottomNavigation#index, where index is the position
        // in the menu, so Categories is #1 and Home is #0.
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        waitUntil {
            val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment?
            host != null && !host.isDetached && host.childFragmentManager.primaryNavigationFragment is CategoriesFragment
        }
        // Switching tabs detaches the previous host instead of removing it, so it can still be
        // found by its tag.
        val home = main.supportFragmentManager.findFragmentByTag("bottomNavigation#0")!!
        assertTrue(home.isDetached)

        // After any order of taps and back presses, only the chosen tab's host is attached.
        val shownHosts = {
            ShadowLooper.idleMainLooper()
            (0 until menu.size()).filter { main.supportFragmentManager.findFragmentByTag("bottomNavigation#$it")?.isDetached == false }
        }
        // Menu ids in menu order, so tabs[i] is the tab whose host is bottomNavigation#i.
        val tabs = listOf(R.id.shopping_feed, R.id.categories, R.id.cart_nav, R.id.wishlist_nav, R.id.settings)
        // Covers repeated taps, returns to earlier tabs and every tab at least once. For example,
        // after the 4 then the 0, only host 0 may be attached.
        for (tab in listOf(0, 1, 0, 1, 2, 3, 4, 0, 1, 3)) {
            main.binding.bottomNavigation.findViewById<View>(tabs[tab]).performClick()
            assertEquals(listOf(tab), shownHosts())
        }
        // The sequence ended on tab 3, yet back returns to the home tab rather than to the tab
        // chosen before it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(0), shownHosts())
        assertEquals(R.id.shopping_feed, main.binding.bottomNavigation.selectedItemId)
        // Home's bar shows the store's logo again, not the last tab's title.
        assertEquals(View.VISIBLE, main.binding.ivLogo.visibility)
        assertEquals(View.GONE, main.binding.tvTitle.visibility)
    }

    /** The assistant bar under the app bar: the schema's type on the home page, toggled by the search icon. */
    @Test
    fun homePageShowsTheSchemasAssistantBarAndItsTapsOpenTheirTargets() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        val bar = main.binding.assBar
        val strip = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<CategoryTabBar>().single()
        // The bar appears once the schema has loaded; the strip of categories it holds stays
        // hidden for the default bar type.
        waitUntil { bar.visibility == View.VISIBLE }
        assertEquals(View.GONE, strip.visibility)
        // The search icon hides the bar, and a second tap shows it again.
        main.binding.btnSearch.performClick()
        assertEquals(View.GONE, bar.visibility)
        main.binding.btnSearch.performClick()
        assertEquals(View.VISIBLE, bar.visibility)

        // The server now gives the Category type, so the second shell's strip shows categories.
        server.setAssistantBar("Category")
        val second = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        val categories = (0 until second.binding.assBar.childCount).map { second.binding.assBar.getChildAt(it) }
            .filterIsInstance<CategoryTabBar>().single()
        // Six tabs: Home, the four categories, and Brands last.
        waitUntil { categories.visibility == View.VISIBLE && categories.tabCount == 6 }
        assertEquals(listOf("Home", "Vitamins", "Skin care", "Baby care", "Services", "Brands"), categories.categories.map { it.name })

        // Tab 1 is Vitamins, which opens that category's product list with its id as a String
        // argument.
        categories.getTabAt(1)!!.select()

        val list = waitFor { shownFragment<ProductsCategoryFragment>(second) }
        assertEquals("10", list.arguments?.getString("category_id"))
        waitUntil { second.binding.tvTitle.text.toString() == "Vitamins" }
        // The bar belongs to the home page.
        assertEquals(View.GONE, second.binding.assBar.visibility)

        // Back on the home page, the strip's Brands tab opens the brands.
        second.onBackPressedDispatcher.onBackPressed()
        waitFor { shownFragment<ShoppingFeedFragment>(second) }
        // Tab 5 is Brands.
        categories.getTabAt(5)!!.select()
        waitFor { shownFragment<BrandsFragment>(second) }
    }

    @Test
    fun aSignedInCustomersUnreadNotificationsCountOnTheBellThatOpensThem() {
        val signedOut = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        // Without a session the bell is shown but the unread count is hidden.
        waitUntil { signedOut.binding.btnNotifications.visibility == View.VISIBLE }
        assertEquals(View.GONE, signedOut.binding.tvNotificationsCount.visibility)

        // Stores a session for the application, which the next launch picks up.
        testing.signIn(server, RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()

        waitUntil { main.binding.tvNotificationsCount.visibility == View.VISIBLE }
        // The seeded customer has one unread notification.
        assertEquals("1", main.binding.tvNotificationsCount.text.toString())
        main.binding.btnNotifications.performClick()
        waitFor { shownFragment<NotificationsFragment>(main) }
    }

    @Test
    fun closedStoreShowsItsMaintenancePageInsteadOfTheTabs() {
        // Marks the store as closed before launch, since the shell reads its settings at start.
        server.setSetting("availability", "false")

        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()

        assertEquals(View.VISIBLE, main.binding.maintenanceLayout.root.visibility)
        assertEquals("We will be back soon", main.binding.maintenanceLayout.errorTitleTxt.text.toString())
        assertEquals(View.GONE, main.binding.mainView.visibility)
        // No tabs are added while the store is closed.
        assertEquals(0, main.binding.bottomNavigation.menu.size())
    }

    @Test
    fun schemasIntroPagesShowOnTheFirstStartAndContinueOpensTheShell() {
        // With intro pages in the schema, the first start goes to the intro screen instead of the
        // shell.
        server.addIntroPage("https://assets.store.example/intro/1-large.png", "https://assets.store.example/intro/1.png")
        server.addIntroPage("https://assets.store.example/intro/2-large.png", "https://assets.store.example/intro/2.png")

        val next = launch()
        assertEquals(IntroImagesActivity::class.java.name, next.component?.className)
        val intro = Robolectric.buildActivity(IntroImagesActivity::class.java, next).setup().get()
        // One slide per page added, and one indicator dot per slide.
        assertEquals(2, intro.binding.slidesList.adapter!!.itemCount)

        assertEquals(2, intro.binding.pageIndicator.adapter.items.size)

        assertEquals("Continue", intro.binding.titleText.text.toString())
        // The Continue text is the button that leaves the intro.
        intro.binding.titleText.performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        // Once seen, a new start goes straight to the shell.
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }

    /** The splash hands a preview build to this start only when IS_PREVIEW, a constant false here. */
    @Test
    fun previewStartScansTheStoreToPreviewAndRestartsWithIt() {
        // The preview start first opens the QR scanner.
        val start = Robolectric.buildActivity(SplashAppPreviewActivity::class.java).setup().get()
        val scan = shadowOf(start).nextStartedActivity
        assertEquals(QRCodeAppPreviewActivity::class.java.name, scan.component?.className)
        val scanner = Robolectric.buildActivity(QRCodeAppPreviewActivity::class.java, scan).setup().get()

        // The scanned text has spaces around it; the stored identifier has them trimmed.
        scanner.handleResult(Result(" pharmacy ", null, null, BarcodeFormat.QR_CODE))

        val next = waitFor { shadowOf(scanner).nextStartedActivity }
        // A successful scan restarts from the splash, which uses the new store identifier.
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals("pharmacy", AppSettingsHolder.instance.storeIdentifier)
    }

    @Test
    fun menuThemeStartsWithTheBranchPicking() {
        // The menu theme sends the start to branch picking and marks it as the first time.
        server.setThemeType("menu")

        val next = launch()

        assertEquals(BranchesActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("is_first_time", false))
    }
}
