/*
 * Robolectric tests that run the app's main activity against a local StoreServer and check the
 * home page, the categories tab, category product lists, sorting, paging and the three search
 * entry points. Each test seeds or trims the server's data, opens the shell with openShell, finds
 * the screen the user sees with shown, then polls the view models and views with waitUntil and
 * waitFor while idling the main looper so that asynchronous loads and layout can finish. The
 * helpers component, tapOpens and vitamins are built on shown and waitFor, and tapOpens always
 * returns to the home page so that several taps can be checked in one test. Ids in the assertions
 * refer to the server's data: eight products exist before any addProduct, and added products take
 * the ids after them.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.GridCategoryViewHolder
import app.category.ui.CategoryItemView
import app.ui.home.ImageSliderView
import app.ui.home.ProductsSectionView
import app.ui.home.ProductsSliderView
import app.ui.home.TestimonialsView
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.components.Brand
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.search.SearchActivity
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.firebase.FirebaseApp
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
import productsearch.SearchResultsAdapter
import storeserver.StoreServer
import testing.readsOnItsFill
import testing.fragmentsUnder
import testing.openShell
import testing.texts
import testing.waitFor
import testing.waitUntil
import java.time.Duration
import android.graphics.Rect
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode
import testing.box

/** J05–J08 and J49: the home page, categories, product lists and the searches. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * JUnit 4 builds a new test instance for every test, so every test gets its own server and its
     * own copy of the seeded data. Changes such as clearHomePage or addProduct never carry over to
     * the next test.
     */
    private val server = StoreServer()

    /**
     * Runs before every test and before any activity is built. The base URL has to be set before
     * openShell, so that the app's first requests already go to this server.
     */
    @Before
    fun startServer() {
        // What the manifest's FirebaseInitProvider does on a device; the host installs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The value that start() returns becomes the app's base URL. AppSettingsHolder is a
        // singleton, so this assignment reaches every screen the test opens.
        AppSettingsHolder.instance.baseUrl = server.start()
    }

    /**
     * Stops the server after each test, so the next test's server starts on fresh data.
     */
    @After
    fun stopServer() = server.stop()

    /** The fragment of [type] that the user sees now (resumed and shown). */
    private inline fun <reified T : Fragment> MainActivity.shown(): T = waitFor {
        // Searches the whole fragment tree under the activity's manager, including nested child
        // managers, and filters it by the reified type. waitFor retries until the result is not
        // null, so this call blocks until a navigation has completed. Requiring both resumed and
        // visible skips a fragment of the same type that is paused or hidden under another one.
        fragmentsUnder(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.isVisible }
    }

    /** The Vitamins category's list, opened from the shell, once its first page is shown. */
    private fun MainActivity.vitamins(): ProductsCategoryFragment {
        // Opens the list for category id 10 under the title "Vitamins". The expected ids 1, 2 and
        // 8 on the next lines are the products the server gives for that category.
        openProductsCategory("Vitamins", 10L)
        val list = shown<ProductsCategoryFragment>()
        // Waits for this exact first page, in the server's default order. Sort tests compare their
        // results against this baseline.
        waitUntil { list.productIds() == listOf(1L, 2L, 8L) }
        return list
    }

    /**
     * Reads the loaded products from the view model, not from the cells. The result therefore
     * includes rows that have scrolled off screen and grows as each page arrives.
     */
    private fun ProductsCategoryFragment.productIds() = viewModel.products.map { it.id }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun homeTabShowsTheHomePageComponentsInOrder() {
        server.addHomeComponent("fixed_products", """{"title": "Our picks", "type": "chosen_products", "category_id": "10"}""")
        // The end time is two days and thirty minutes ahead. The counter should then read 2 days
        // and 0 hours, and the thirty-minute margin keeps it from dropping to 1 day 23 hours while
        // the test runs.
        val twoDaysAhead = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
            .format(java.util.Date(System.currentTimeMillis() + Duration.ofDays(2).plusMinutes(30).toMillis()))
        server.addHomeComponent("special_offer_counter", """{"title": "Winter vitamins week", "end_date": "$twoDaysAhead"}""")
        val feed = openShell().shown<ShoppingFeedFragment>()

        // The server's default home page has six components, and the two added ones are appended
        // after them, so the adapter holds eight. The list below checks the order, with the added
        // types last.
        waitUntil { feed.viewModel.homePageAdapter.items.size == 8 }
        assertEquals(
            listOf("photos_slider", "products_slider", "fixed_banner", "products_slider", "store_features", "testimonial", "fixed_products", "special_offer_counter"),
            feed.viewModel.homePageAdapter.items.map { it.type?.name }
        )
        // The home components appear in productsList. The test with an empty home page shows its
        // products in categoriesList instead.
        assertEquals(View.VISIBLE, feed.binding.productsList.visibility)
        // Scrolled down, the testimonials and the fixed section show with their words, the section's products under its title.
        assertEquals("Testimonials", (feed.component(5) as TestimonialsView).binding.titleText.text.toString())
        val section = feed.component(6) as ProductsSectionView
        assertEquals(listOf("Our picks", "Display all"), listOf(section.binding.tvSectionTitle, section.binding.tvShowAll).map { it.text.toString() })
        // Idles a second per attempt until the section's first product cell has been laid out. A
        // width of 0 means the cell has not been measured yet.
        val product = waitFor { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); section.binding.rvProducts.getChildAt(0)?.takeIf { it.width > 0 } }
        // The title's bottom edge must be at or above the first product's top edge, so the
        // products sit under the title and do not overlap it.
        assertTrue(box(section.binding.tvSectionTitle).bottom <= box(product).top)
        // The countdown: its title, then days, hours, minutes and seconds side by side, each a number over its word.
        val counter = (feed.component(7) as app.ui.home.SpecialCounterView).binding
        // The counter fills its labels only once it starts ticking, so the test idles the looper
        // until the seconds label has text.
        waitUntil { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); counter.discountLabel.text.isNotEmpty() }
        assertEquals("Winter vitamins week", counter.discountValue.text.toString())
        // In this order the four labels are the days, hours, minutes and seconds cells. Each
        // label's text has two lines: the number, then the word.
        val counts = listOf(counter.subtotalLabel, counter.totalLabel, counter.totalValue, counter.discountLabel)
        assertEquals(listOf("Days", "Hours", "Minutes", "Seconds"), counts.map { it.text.lines()[1] })
        // Only days and hours are checked, because minutes and seconds change while the test runs.
        assertEquals(listOf(2, 0), counts.take(2).map { it.text.lines()[0].toInt() })
        // Each count must be shown, sit below the title, and wrap to exactly two lines.
        assertTrue(counts.all { it.isShown && box(it).top >= box(counter.discountValue).bottom && it.lineCount == 2 })
        // Sorting the left edges leaves them unchanged only if they already increase in the listed
        // order, which means days to seconds run from left to right.
        assertEquals(counts.map { box(it).left }.sorted(), counts.map { box(it).left })
    }

    /** A countdown whose end time passes while it is shown stops at zero. */
    @Test
    fun aCountdownStopsAtZeroWhenItsEndTimePasses() {
        // With the default components removed, the countdown becomes component 0.
        server.clearHomePage()
        val twoMinutesAhead = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
            .format(java.util.Date(System.currentTimeMillis() + Duration.ofMinutes(2).toMillis()))
        // This component has only two minutes left when it is added.
        server.addHomeComponent("special_offer_counter", """{"title": "Winter vitamins week", "end_date": "$twoMinutesAhead"}""")
        val counter = (openShell().shown<ShoppingFeedFragment>().component(0) as app.ui.home.SpecialCounterView).binding

        // Idling three minutes of looper time carries the counter a full minute past its end. All
        // four counts must then read 0 and never go below it.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.MINUTES)
        val counts = listOf(counter.subtotalLabel, counter.totalLabel, counter.totalValue, counter.discountLabel)
        assertEquals(listOf(0, 0, 0, 0), counts.map { it.text.lines()[0].toInt() })
    }

    /** A long home page scrolled to its end and back: each products section shows its own title, whichever view the list gives it, and its products. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aLongHomePageShowsEachSectionsOwnTitleScrolledDownAndBackUp() {
        // Starts from an empty home page, so the only rows are the ten components added below.
        server.clearHomePage()
        // Each pass adds a slider, a banner and a features row, so the sliders land at positions
        // 0, 3 and 6. The "ordered_products" component lands at position 9, which gives 3 × 3 + 1
        // = 10 items.
        for ((title, category) in listOf("Vitamin picks" to 10, "Skin picks" to 20, "Baby picks" to 30)) {
            server.addHomeComponent("products_slider", """{"title": "$title", "category_id": "$category", "type": "chosen_products"}""")
            server.addHomeComponent("fixed_banner", """{"image": "https://assets.store.example/home/banner.png", "link": {"type": "offers"}}""")
            server.addHomeComponent("store_features", """{"store_features": [{"icon": 59596, "main_title": "Fast delivery", "sub_title": "Within a day"}], "design": {"feature_design": "short"}}""")
        }
        server.addHomeComponent("ordered_products", """{"title": "Bought again", "type": "most_ordered"}""")
        val feed = openShell().shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.homePageAdapter.items.size == 10 }
        val list = feed.binding.productsList
        // Each expected pair is an adapter position and the title its row must show. A recycled
        // view that kept an older section's title would give a pair that is not in this set.
        val sections = setOf(0 to "Vitamin picks", 3 to "Skin picks", 6 to "Baby picks", 9 to "Bought again")
        // The first pass scrolls down 400 px at a time and the second scrolls back up. seen is
        // reset for each pass, so each direction must show all four sections by itself.
        for (step in listOf(400, -400)) {
            val seen = mutableSetOf<Pair<Int, String>>()
            while (true) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
                // Records only the sliders currently attached to the list, each with its adapter
                // position. It idles first so that rebinding after the last scroll has finished.
                list.children.filterIsInstance<ProductsSliderView>().forEach { // the sections on screen
                    seen += list.getChildAdapterPosition(it) to it.binding.tvSectionTitle.text.toString()
                }
                // canScrollVertically looks only at the sign of step. The loop stops once the list
                // has reached its end in that direction, after the last screen has been recorded.
                if (!list.canScrollVertically(step)) break
                list.scrollBy(0, step)
            }
            assertEquals(sections, seen)
            // After the downward pass the list sits at its bottom, so the last slider on screen is
            // the one at position 9.
            if (step > 0) { // at the end, the best sellers under "Bought again"
                val bought = list.children.filterIsInstance<ProductsSliderView>().last().binding
                assertEquals("Bought again", bought.tvSectionTitle.text.toString())
                // At least one product cell with a width shows that the section has loaded and
                // laid out its products.
                assertTrue(bought.rvProducts.children.any { it.width > 0 })
            }
        }
    }

    /** Sections sent without a design (store features, testimonials) or without an end date (a countdown) show in their plain form. */
    @Test
    fun homeSectionsWithoutADesignOrAnEndDateStillShow() {
        server.clearHomePage()
        // This features row has no "design" object, unlike the same component in the other tests.
        server.addHomeComponent("store_features", """{"store_features": [{"icon": 59596, "main_title": "Fast delivery", "sub_title": "Within a day"}]}""")
        server.addHomeComponent("testimonial", """{"testimonial": [{"message": "Quick and careful.", "rating": 5, "customer": {"name": "Nora"}}]}""")
        // This counter has no "end_date".
        server.addHomeComponent("special_offer_counter", """{"title": "Winter vitamins week"}""")
        val feed = openShell().shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.homePageAdapter.items.size == 3 }
        for ((position, text) in listOf(0 to "Fast delivery", 1 to "Quick and careful.", 2 to "Winter vitamins week")) {
            // texts gathers the text shown in a component's views. Each wait passes only once that
            // component has bound its content.
            waitUntil { text in texts(feed.component(position)) }
        }
    }

    /** A slide without an image is left out of the slider; the slide after it opens its own link, also on the home page shown again. */
    @Test
    fun aSlideAfterOneWithoutAnImageOpensItsOwnLink() {
        server.clearHomePage()
        // The first slide has an empty image and links to product 3. The second has an image and
        // links to category 20.
        server.addHomeComponent("photos_slider", """{"items": [{"image": "", "link": {"type": "product", "id": "3"}},
            {"image": "https://assets.store.example/home/slide-1.png", "link": {"type": "category", "id": "20"}}]}""")
        val main = openShell()
        val feed = main.shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.homePageAdapter.items.size == 1 }
        // The second round runs on the home page shown again after tapOpens has gone back, so the
        // slider must still map its slides correctly once it is rebuilt.
        repeat(2) {
            val slides = (feed.component(0) as app.ui.home.PhotoSliderView).binding.itemsList
            // Position 0 holds the slide with an image, because the empty one was dropped. Tapping
            // it must open category 20, not product 3.
            val slide = waitFor { slides.findViewHolderForAdapterPosition(0)?.itemView }
            assertEquals("20", main.tapOpens<ProductsCategoryFragment>(slide).arguments?.getString("category_id"))
        }
    }

    /** The view the home page shows at [position], once bound. */
    private fun ShoppingFeedFragment.component(position: Int): View = waitFor {
        // Scrolls first so that an off-screen position gets a bound view holder. waitFor repeats
        // both steps until the holder exists.
        binding.productsList.scrollToPosition(position)
        binding.productsList.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Taps [view], waits for the screen of type [T] that opens (under [title], if given), then goes back to the home page. */
    private inline fun <reified T : Fragment> MainActivity.tapOpens(view: View, title: String? = null): T {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // what loads above it has moved it
        // tap comes from the testing package and sends the tap to the view.
        testing.tap(view)
        val shown = shown<T>()
        // When a title is given, also waits for the activity's title bar to show it, which
        // confirms the title the opened list received.
        title?.let { waitUntil { binding.tvTitle.text.toString() == it } }
        // Goes back and waits until the home page is the shown fragment again, so the next
        // tapOpens starts from the same place. The returned fragment keeps its arguments after it
        // leaves the screen.
        onBackPressedDispatcher.onBackPressed()
        shown<ShoppingFeedFragment>()
        return shown
    }

    /** Slides, banners and photos open their link (category, product, offers, brand, page); a products section its products and "display all". */
    @Test
    fun eachHomeComponentKindOpensItsLinkOnTap() {
        // These two components follow the default six, so the photos are component 6 and the
        // promotion is component 7. That makes the total of eight checked below.
        server.addHomeComponent("square_photos", """{"title": "Our brands", "items": [
            {"image": "https://assets.store.example/brands/1.png", "link": {"type": "brand", "id": "1"}},
            {"image": "https://assets.store.example/home/about.png", "link": {"type": "page", "id": "2"}}]}""")
        server.addHomeComponent("promotion", """{"image": "https://assets.store.example/home/skin.png", "link": {"type": "category", "id": "20", "label": "Skin care"}}""")
        val main = openShell()
        val feed = main.shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.homePageAdapter.items.size == 8 }

        // Scrolls the inner slider to slide i before fetching its view, because only bound slides
        // can be tapped.
        val slide = { i: Int ->
            val slides = (feed.component(0) as app.ui.home.PhotoSliderView).binding.itemsList
            waitFor { slides.scrollToPosition(i); slides.findViewHolderForAdapterPosition(i)?.itemView }
        }
        // an unlabelled link's list takes its category's name from the server's answer
        val category = main.tapOpens<ProductsCategoryFragment>(slide(0), "Vitamins")
        assertEquals("10", category.arguments?.getString("category_id"))
        // The default slider's second slide links to product 3.
        assertEquals(3L, main.tapOpens<ProductDetailsFragment>(slide(1)).arguments?.getLong("product_id"))

        // Component 2 is the default banner. Its link type "offers" opens a products list whose
        // category_id is "offers", under the title "Offers".
        val offers = main.tapOpens<ProductsCategoryFragment>(feed.component(2), "Offers")
        assertEquals("offers", offers.arguments?.getString("category_id"))

        // A list opened without a category name takes its caller's: the section's title, the link's label.
        val bestList = main.tapOpens<ProductsCategoryFragment>((feed.component(3) as ProductsSliderView).binding.tvShowAll, "Best sellers")
        // "Display all" passes the section's list type and no category id.
        assertEquals("most_ordered", bestList.arguments?.getString("show_all_type"))
        val cells = (feed.component(3) as ProductsSliderView).binding.rvProducts
        // Waits until the section has bound its first product cell, idling a second per attempt.
        val cell = waitFor { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); cells.findViewHolderForAdapterPosition(0)?.itemView }
        // The best seller heads the section.
        assertEquals(3L, main.tapOpens<ProductDetailsFragment>(cell).arguments?.getLong("product_id"))

        val photo = { i: Int ->
            val photos = (feed.component(6) as ImageSliderView).binding.recyclerView
            waitFor { photos.findViewHolderForAdapterPosition(i)?.itemView }
        }
        // The photos share the section's width in the design's two columns, each image filling its cell.
        val (first, second) = listOf(photo(0), photo(1)).map { it as widgets.SquareImageCell }
        // The photos' RecyclerView, which is checked as a grid.
        val grid = (feed.component(6) as ImageSliderView).binding.recyclerView
        // Checks that the grid spans the home list's width, that the first photo lies fully left
        // of the second, and that each cell is over 40 % of the width (width × 5 > grid × 2). For
        // a 1000 px grid, the first cell must be wider than 400 px.
        assertTrue(grid.width == feed.binding.productsList.width && box(first).right <= box(second).left && first.width * 5 > grid.width * 2)
        // The rounded image's box equals the cell's box, so the image fills its cell.
        assertEquals(box(first), box(first.binding.rounderImage))
        val brand = main.tapOpens<BrandDetailsFragment>(photo(0))
        // A brand link passes the whole Brand as a serializable argument, not just its id.
        assertEquals(1L, (brand.arguments?.getSerializable("brand") as Brand).id)
        // A page link passes its id as the string argument "page_id".
        assertEquals("2", main.tapOpens<PageInfoFragment>(photo(1)).arguments?.getString("page_id"))
        // The promotion's link label "Skin care" becomes the list's title.
        assertEquals("20", main.tapOpens<ProductsCategoryFragment>(feed.component(7), "Skin care").arguments?.getString("category_id"))
    }

    @Test
    fun aHomePageWithoutComponentsShowsTheLatestProductsAndTheirNextPageOnScroll() {
        // With no home components, the feed shows a plain grid of the latest products instead.
        server.clearHomePage()
        // The twenty new products take ids 9 to 28, after the eight that already exist.
        repeat(20) { server.addProduct(3L, "Cream $it") }
        val feed = openShell().shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.products.isNotEmpty() }
        // The bottom bar is visible in this empty-home-page mode.
        assertEquals(View.VISIBLE, feed.binding.bottomBar.visibility)
        // The products are newest first, and the first page holds twenty of the 28: ids 28 down to
        // 9.
        assertEquals((28L downTo 9L).toList(), feed.viewModel.products.map { it.id })

        // Scrolls the grid far past its end on every attempt until the second page arrives with
        // the last eight ids, 8 down to 1.
        waitUntil { feed.binding.categoriesList.scrollBy(0, 100_000); feed.viewModel.products.size == 28 }
        assertEquals((28L downTo 1L).toList(), feed.viewModel.products.map { it.id })
    }

    /** J14 from the home products grid: a signed-in customer's book button on a booking product opens the checkout the server returns. */
    @Test
    fun bookingFromTheHomeProductsGridOpensItsCheckout() {
        // Clears the home page so the feed falls back to the products grid, where the book button
        // is found.
        server.clearHomePage()
        // Books only with a signed-in customer.
        testing.signIn(server, RuntimeEnvironment.getApplication())
        val main = openShell()
        val feed = main.shown<ShoppingFeedFragment>()
        waitUntil { feed.viewModel.products.size == 8 }
        // Finds the cell of product 7, the booking product, by its index in the loaded list.
        val cell = waitFor { feed.binding.categoriesList.findViewHolderForAdapterPosition(feed.viewModel.products.indexOfFirst { it.id == 7L })?.itemView }
        // On a booking product, the cart button books it.
        testing.tap(cell.findViewById(R.id.btn_add_to_cart))

        val sheet = waitFor { main.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        // The sheet must carry at least one argument whose string contains "checkout/", which is
        // the checkout the server returned.
        assertTrue(sheet.requireArguments().let { b -> b.keySet().any { "checkout/" in b.getString(it).toString() } })
    }

    @Test
    fun theHomeProductsGridsSortHoldsForItsNextPage() {
        server.clearHomePage()
        repeat(20) { server.addProduct(3L, "Cream $it") }
        val feed = openShell().shown<ShoppingFeedFragment>()
        // The first page is twenty of the 28 products.
        waitUntil { feed.viewModel.products.size == 20 }

        feed.binding.sortingView.binding.titleText.performClick()
        // Lets the sheet's fragment transaction run, so that findFragmentByTag can find it.
        ShadowLooper.idleMainLooper()
        val sheet = feed.childFragmentManager.findFragmentByTag("SortOptionsBottomSheetFragment") as SortingBottomSheetFragment
        // Looks the option up by id, so the test does not depend on the order of the options.
        val cheapest = sheet.sortOptions.indexOfFirst { it.id == "price_low_high" }
        sheet.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(cheapest).performClick()
        // Once sorted by price, product 5 is the cheapest and comes first.
        waitUntil { feed.viewModel.products.firstOrNull()?.id == 5L }

        // Scrolls until the next page is loaded, bringing the total to 28.
        waitUntil { feed.binding.categoriesList.scrollBy(0, 100_000); feed.viewModel.products.size == 28 }
        // The creams cost as much as the sunscreen they copy, and keep the store's order among them.
        assertEquals(listOf(5L, 8L, 4L, 1L, 3L) + (9L..28L) + listOf(6L, 2L, 7L), feed.viewModel.products.map { it.id })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts get their real size
    fun categoriesTabListsTheTreeAndAChoiceOpensItsProducts() {
        val main = openShell()
        // Selecting the bottom navigation item switches to the categories tab, just as a tap on it
        // would.
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        val categories = main.shown<CategoriesFragment>()

        // The server returns five top-level categories.
        waitUntil { categories.categoryAdapter.items.size == 5 }
        // the tree's design fills neither the sections' empty state nor their search bar
        assertFalse(categories.binding.emptyState.isShown || categories.binding.searchView.isShown)
        // Vitamins heads the list.
        val vitamins = categories.categoryAdapter.items.first()
        assertEquals("Vitamins", vitamins.name)
        // The shown row heads its children with a "display all" entry that stands for the parent itself.
        assertEquals(listOf("Kids vitamins"), vitamins.items?.filter { it.id != vitamins.id }?.map { it.name })

        // A tap on Vitamins opens its nested rows; its "display all" row opens its products.
        val row = waitFor { categories.binding.categoriesList.findViewHolderForAdapterPosition(0)?.itemView as? CategoryItemView }
        // The nested list is collapsed until the row is tapped.
        assertEquals(View.GONE, row.binding.list.visibility)
        row.performClick()
        // Waits until the nested list holds the "display all" entry and the one child.
        val children = waitFor { row.binding.list.takeIf { it.childCount == 2 } }
        assertEquals(listOf("Display all", "Kids vitamins"), texts(children))
        // "Display all" opens category 10 itself, giving the same three ids that vitamins() waits
        // for.
        children.getChildAt(0).performClick()
        val list = main.shown<ProductsCategoryFragment>()
        waitUntil { list.productIds().isNotEmpty() }
        assertEquals(listOf(1L, 2L, 8L), list.productIds())

        // the sale product's card shows its name clear of its ribbon; opened, it shows its image
        val card = waitFor { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); list.binding.sortList.findViewHolderForAdapterPosition(0)?.itemView }
        // Position 0 is the sale product, whose card carries a corner ribbon.
        val name = card.findViewById<View>(R.id.tv_main_title)
        // The name must have a height and must not overlap the ribbon's box.
        assertTrue(name.height > 0 && !Rect.intersects(box(name), box(card.findViewById(R.id.corner_ribbon_view))))
        card.performClick()
        val details = main.shown<ProductDetailsFragment>()
        // Casts the product info binding to reach its image slider.
        val slider = (details.productInfoFragment.binding as app.databinding.ProductInfoBinding).productIv
        // The product's image slider must end up holding one image.
        waitUntil { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); slider.adapter?.itemCount == 1 }
    }

    /** J14 from a category's products grid: the book button on a booking product opens its checkout. */
    @Test
    fun bookingFromACategorysProductsGridOpensItsCheckout() {
        testing.signIn(server, RuntimeEnvironment.getApplication())
        val main = openShell()
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        val categories = main.shown<CategoriesFragment>()
        waitUntil { categories.categoryAdapter.items.size == 5 }
        // Looks Services up by name, not by position.
        val services = categories.categoryAdapter.items.indexOfFirst { it.name == "Services" }
        val row = waitFor { categories.binding.categoriesList.findViewHolderForAdapterPosition(services)?.itemView as? CategoryItemView }
        // Unlike Vitamins, whose tap expands nested rows, this row's tap opens its products list
        // directly.
        row.performClick()
        val list = main.shown<ProductsCategoryFragment>()
        // Services holds only product 7, the booking product.
        waitUntil { list.productIds() == listOf(7L) }
        testing.tap(waitFor { list.binding.sortList.findViewHolderForAdapterPosition(0)?.itemView }.findViewById(R.id.btn_add_to_cart))

        val sheet = waitFor { main.supportFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") }
        assertTrue(sheet.requireArguments().let { b -> b.keySet().any { "checkout/" in b.getString(it).toString() } })
    }

    @Test
    fun aCollapsibleSectionOfTheCustomCategoriesOpensAndClosesOnItsArrow() {
        // With the "Custom" design, the categories show in customCategoriesList as grid view
        // holders.
        server.setCategoriesDesign("Custom")
        val main = openShell()
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        val categories = main.shown<CategoriesFragment>()
        val grid = waitFor { categories.binding.customCategoriesList.findViewHolderForAdapterPosition(0) as? GridCategoryViewHolder }
        assertEquals("Vitamins", grid.binding.titleText.text.toString())
        // The section starts closed, with no children.
        assertTrue(grid.adapter.currentList.isEmpty())

        // Each tap on the arrow image toggles the section: the first opens it and the second
        // closes it.
        grid.binding.imageView.performClick()
        waitUntil { grid.adapter.currentList.map { it.title } == listOf("Kids vitamins") }
        grid.binding.imageView.performClick()
        waitUntil { grid.adapter.currentList.isEmpty() }
    }

    @Test
    fun theCategoriesSearchListsMatchesAndShowAllOpensTheirList() {
        server.setCategoriesDesign("Custom")
        // This setting makes the search bar show in the categories tab.
        server.showInCategories("show_search_bar", true)
        // addProduct returns each new id, so the expected results can be built from them.
        val added = (1..5).map { server.addProduct(2L, "Omega 3 capsules $it") }
        val main = openShell()
        main.binding.bottomNavigation.selectedItemId = R.id.categories
        val search = main.shown<CategoriesFragment>().binding.searchView
        waitUntil { search.visibility == View.VISIBLE }

        // The search view wraps its text field, and editField finds it.
        search.editField()!!.setText("omega")
        // Advances the main looper two seconds, so that search work posted with a delay runs.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(2))
        waitUntil { search.productsAdapter.items.isNotEmpty() }
        // Product 2, which already exists, matches "omega" and comes before the five added ones.
        assertEquals(listOf(2L) + added, search.productsAdapter.items.map { it.id })
        // The results show as rows; the user scrolls to the last, the "show all" row, and taps it.
        val results = search.descendants.filterIsInstance<RecyclerView>().single()
        // Scrolls each row into view before reading it.
        val row = { i: Int -> waitFor { results.scrollToPosition(i); results.findViewHolderForAdapterPosition(i)?.itemView } }
        assertTrue(texts(row(0)).contains("Omega 3 capsules"))
        // The six results fill positions 0 to 5, so position 6 is the "show all" row.
        row(6).performClick()
        val list = main.shown<ProductsCategoryFragment>()
        waitUntil { list.productIds().isNotEmpty() }
        // The opened list holds the same six products in the same order.
        assertEquals(listOf(2L) + added, list.productIds())
    }

    /**
     * Searches depth first, children in order, and returns the first EditText it finds. It returns
     * null when there is none.
     */
    private fun View.editField(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editField() } }

    @Test
    fun theSortSheetReordersTheList() {
        val main = openShell()
        // Starts from the Vitamins list, which has its default order 1, 2, 8.
        val list = main.vitamins()

        list.binding.sortingView.binding.titleText.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = list.childFragmentManager.findFragmentByTag("SortOptionsBottomSheetFragment") as SortingBottomSheetFragment
        // Finds the option by id, not by its position in the sheet.
        val latest = sheet.sortOptions.indexOfFirst { it.id == "latest" }
        // A tap, as the user gives it: RadioGroup.check would also report the option it unchecks.
        sheet.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(latest).performClick()

        // "latest" reverses the default order to 8, 2, 1.
        waitUntil { list.productIds() == listOf(8L, 2L, 1L) }
        assertEquals("latest", list.sortId)
        // The cells' "Add to cart" reads on its fill (at least 4.5 : 1), as a grid and as a list.
        fun View.buttonReads() = readsOnItsFill(findViewById(R.id.btn_add_to_cart)!!)
        // Checks the first cell while the list is still shown as a grid.
        assertTrue(list.binding.sortList.getChildAt(0).buttonReads())

        // The bar's second tab lays the products out as a list, each row with its words.
        list.binding.sortingView.binding.tabView.getTabAt(1)!!.select()
        // Idles 20 ms per attempt until the first child is the list row's cell class, which shows
        // the layout has switched.
        val row = waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); list.binding.sortList.getChildAt(0) as? app.product.cell2.ProductCellView }
        assertEquals("Add to cart", row.btnAddToCart.text.toString())
        assertTrue(row.buttonReads())
    }

    @Test
    fun aLongListLoadsItsNextPageWhenScrolledToItsEnd() {
        // Adds twenty products for Skin care, whose list starts with products 3 and 4.
        val added = (1..20).map { server.addProduct(3L, "Cream $it") }
        val main = openShell()
        main.openProductsCategory("Skin care", 20L)
        val list = main.shown<ProductsCategoryFragment>()
        waitUntil { list.productIds().isNotEmpty() }
        // The first page holds twenty ids: 3 and 4, then the first eighteen added products.
        assertEquals(listOf(3L, 4L) + added.take(18), list.productIds())

        // Scrolls past the end until the last two added products load, bringing the total to 22.
        waitUntil { list.binding.sortList.scrollBy(0, 100_000); list.productIds().size == 22 }
        assertEquals(listOf(3L, 4L) + added, list.productIds())
    }

    @Test
    fun anEmptySearchShowsTheEmptyState() {
        val main = openShell()
        val list = main.vitamins()

        // A bundle that searches for text the server has no matches for.
        val bundle = ProductsCategoryFragment.newBundle(search = "no such thing")
        androidx.navigation.Navigation.findNavController(list.requireView())
            .navigate(R.id.action_global_productsCategoryFragment, bundle)
        // Right after navigate, shown may still find the old list. In that case the code waits for
        // a resumed ProductsCategoryFragment that is not the old list, without requiring it to be
        // visible.
        val empty = main.shown<ProductsCategoryFragment>().takeIf { it !== list } ?: waitFor {
            fragmentsUnder(main.supportFragmentManager).filterIsInstance<ProductsCategoryFragment>().firstOrNull { it !== list && it.isResumed }
        }
        waitUntil { empty.binding.emptyState.visibility == View.VISIBLE }
        // The empty state shows and no products were loaded.
        assertTrue(empty.productIds().isEmpty())
    }

    @Test
    fun theAppBarSearchListsMatchesAndAResultOpensItsDetails() {
        val main = openShell()
        val field = main.binding.assBar.findViewById<EditText>(R.id.etSearch)
        val results = main.binding.assBar.findViewById<RecyclerView>(R.id.rv_products)
        // Reads the adapter behind the bar's results list, to check its items and to call its
        // click callback.
        val adapter = results.adapter as SearchResultsAdapter

        field.setText("vitamin")
        // Gives the delayed search two seconds of looper time to run.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(2))
        waitUntil { adapter.items.isNotEmpty() }
        // the field sits in the bar's white box
        assertTrue(field.width > 0 && box(main.binding.assBar.findViewById(R.id.search_container)).contains(box(field)))
        // Compared as a set, because only the matches matter here and not their order.
        assertEquals(setOf(1L, 8L), adapter.items.map { it.id }.toSet())

        // Calls the adapter's click callback directly with product 8, in place of a tap on its
        // row.
        adapter.onProductClick!!.invoke(adapter.items.first { it.id == 8L })
        val details = main.shown<ProductDetailsFragment>()
        assertEquals(8L, details.arguments?.getLong("product_id"))

        // A query of only a space must clear the results. The check comes right after idling, with
        // no wait.
        field.setText(" ")
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(2))
        assertTrue(adapter.items.isEmpty())
    }

    @Test
    fun theAppBarSearchSubmittedWithEnterOpensTheListOfItsMatches() {
        val main = openShell()
        val field = main.binding.assBar.findViewById<EditText>(R.id.etSearch)

        field.setText("vitamin")
        // Sends a full key press, down and then up, as a hardware Enter would.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

        val list = main.shown<ProductsCategoryFragment>()
        waitUntil { list.productIds().isNotEmpty() }
        // Enter opens a products list holding the same two matches as the bar's results.
        assertEquals(setOf(1L, 8L), list.productIds().toSet())
    }

    @Test
    fun theMenuSearchReturnsTheChosenProduct() {
        openShell()
        // setup() takes the search activity through create, start and resume.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

        search.binding.searchInput.setText("omega")
        waitUntil { search.viewModel.adapter.products.isNotEmpty() }
        // Only product 2 matches "omega" here, because this test adds no products.
        assertEquals(listOf(2L), search.viewModel.adapter.products.map { it.id })

        search.viewModel.adapter.onItemClick!!.invoke(search.viewModel.adapter.products[0])
        // Choosing a result finishes the activity.
        assertTrue(search.isFinishing)
        // The result intent carries the chosen product as a string extra that includes its name.
        val result = shadowOf(search).resultIntent
        assertTrue(result.getStringExtra("product")!!.contains("Omega 3 capsules"))
    }
}
