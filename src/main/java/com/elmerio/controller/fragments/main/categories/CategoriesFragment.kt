/*
 * Shows the store's categories in one of two layouts: a plain expandable list of StoreCategory
 * items, or a custom layout with an optional search bar, top tab menu, side menu and a grid of
 * category tiles. onViewCreated picks the layout from AppData, shows the categories cached under
 * categories_api, and asks the view model to load fresh data. Results come back through
 * handleAction, where CustomCategoriesLoaded branches into LoadTopMenuElements,
 * LoadSideMenuElements and LoadCustomCategories events that call handleAction again. The loaded
 * design is kept in the companion object and read later by the tab listeners. onStart registers a
 * navigation broadcast receiver and shows matching ads; onStop unregisters the receiver and
 * onDestroyView hides the ad.
 */
package com.elmerio.controller.fragments.main.categories

import analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.v1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import com.nilecode.adelpharma.R
import app.observers.ScreenObserver
import app.observers.ViewEvent
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.CustomCategoriesModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Brand
import com.elmerio.model.components.enums.LinkType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.widgets.ElmerioTextView
import app.categories2.CategoryAdapter
import app.categories2.CustomCategoriesAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CategoriesBinding
import decoration.ProductSpacingDecoration
import decorations.SpaceItemDecoration
import app.categories.CategoriesResponseHandler
import app.categories.CategoryClickHandler
import app.categories.CategorySearchHandler
import app.categories.CategorySelectHandler
import app.categories.CustomCategoriesLoaded
import app.categories.LoadCustomCategories
import app.categories.LoadSideMenuElements
import app.categories.LoadTopMenuElements
import app.categories.ProductClickHandler
import app.categories.QrCodeClickHandler
import events.RefreshListener
import app.categories.SearchResult
import app.categories.SearchSubmitHandler
import storage.AdsStorage as PrefsReader
import javax.inject.Inject
import app.view.util.LayoutUtils
import app.ui.widgets.CommonHelpers
import app.prefs.AdStorage
import app.prefs.PrefsWriter
import app.repo.ProductsRequests
import store.categories.CategoriesAdapter
import utils.localized

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<CategoriesBinding, CategoriesViewModel>() {

    /**
     * Tells the base fragment which ViewModel class to create for the viewModel property used in
     * onViewCreated and handleAction.
     */
    override fun getViewModelClass(): Class<CategoriesViewModel> = CategoriesViewModel::class.java

    /**
     * Injected by Hilt before onViewCreated runs; its categoriesDesign chooses between the plain
     * list and the custom layout.
     */
    @Inject
    lateinit var appData: AppData
    /**
     * Stable ids must be turned on before the adapter is attached to a RecyclerView, because
     * RecyclerView rejects the change once observers are registered. It also requires each item to
     * report a distinct id.
     */
    val categoryAdapter = CategoriesAdapter(false).apply { setHasStableIds(true) }
    /**
     * Fills the tile grid; its list and click listener are replaced on every LoadCustomCategories
     * event.
     */
    val customCategoriesAdapter = CustomCategoriesAdapter()
    /**
     * Backs the side menu list; its categories are refilled and its click handler is replaced on
     * every LoadSideMenuElements event.
     */
    val sideMenuAdapter = CategoryAdapter()

    companion object {
        private const val SCREEN_NAME = "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
        private const val SCREEN_CLASS_NAME = "CategoriesFragment"

        // Held in the companion, so every instance of this fragment shares it and it outlives a
        // destroyed view. The tab listeners read it when a tab changes, not when they are created,
        // so they see the latest design. onDestroy sets it back to null.
        var design: CustomCategoriesModel.CategoriesDesign? = null

        // Starts a product request and observes it with the fragment as lifecycle owner, so the
        // observer stops when the fragment's lifecycle ends. Used by both the tile click handler
        // and the navigation receiver.
        fun openProductDetails(fragment: CategoriesFragment, id: Long) {
            ProductsRequests().request(0, id)
                .observe(fragment, ScreenObserver(2, fragment))
        }
    }

    /**
     * Inflates with a null parent and without attaching; the base class is expected to place the
     * root view. The words are bound here so the layout's text bindings have values on the first
     * frame.
     */
    override fun createBinding(): CategoriesBinding {
        val binding = DataBindingUtil.inflate<CategoriesBinding>(layoutInflater, R.layout.fragment_categories, null, false)
        binding.setWords(languageWords)
        return binding
    }

    /**
     * The order matters: the adapters must be attached and the cached categories shown before the
     * network load starts, and super runs last, once the binding is fully wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This first choice comes from AppData; handleAction may switch the layout again when
        // CustomCategoriesLoaded brings its own design type.
        val isCustomCategory = appData.categoriesDesign == AppData.CategoriesType.Custom
        binding.categoriesList.isGone = isCustomCategory
        binding.customCategoriesContainer.isVisible = isCustomCategory

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(0, this))

        binding.categoriesList.run {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.customCategoriesList.run {
            // Decorations stack, so they are added only here, once per created view.
            addItemDecoration(ProductSpacingDecoration(intArrayOf(0, c_2.o(this, 16f), 0, 0)))
            addItemDecoration(SpaceItemDecoration(c_2.o(this, 32f)))
            adapter = customCategoriesAdapter
        }

        binding.contentList.adapter = sideMenuAdapter

        // Without a context nothing is read or loaded, and the list stays empty until a later
        // event fills it.
        context?.let {
            PrefsWriter
            // Shows the list saved by the last setCategories call at once; a null result from
            // storage makes setCategories return without change.
            setCategories(
                PrefsReader(it).getList(
                    StoreCategory::class.java,
                    "categories_api"
                )
            )
            viewModel.loadCategories(this, appData.categoriesDesign)
        }

        // Routes the view model's responses to a handler that wraps this fragment.
        viewModel.onResult = CategoriesResponseHandler(this)

        // The plain list adapter gets two click paths: one for third-level items and one for
        // selecting a category.
        categoryAdapter.apply {
            onThirdLevelClick = CategoryClickHandler(this@CategoriesFragment)
            onCategoryClick = CategorySelectHandler(this@CategoriesFragment)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Each ad whose pages include all or category, and whose closeIn does not include category, is
     * tagged with category as its current page and shown. Ads with null pages are skipped.
     */
    override fun onStart() {
        context?.let {
            AdStorage.getAds(it).forEach { ad ->
                if (ad.pages?.contains("all") == true || ad.pages?.contains("category") == true) {
                    if (!ad.closeIn.contains("category")) {
                        ad.currentPage = "category"
                        callback?.onFragmentAction(FragmentFunctionType.ShowAd, ad)
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of navigationReceiver. This
        // registration must be matched by the unregister in onStop, which throws if the receiver
        // was never registered.
        context?.let { androidx.core.content.ContextCompat.registerReceiver(it, navigationReceiver, IntentFilter("navigationEvents"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED) }
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)

        // Falls back to the app tab bar when the language words carry no tabs
        val tabs = languageWords.mobileApp.tabs.takeUnless { it.isNullOrEmpty() } ?: appData.tabBar?.tabs
        // The title is the text of the first tab of type Category; with no such tab, a null title
        // is passed.
        callback?.onFragmentAction(
            FragmentFunctionType.SetTitle,
            tabs?.firstOrNull { it.type == ScreenType.Category }?.text
        )

        super.onStart()
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so the receiver is only active while the
        // fragment is started.
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }

    /**
     * Reorders, marks and stores the list, then replaces the adapter's contents. An empty list is
     * still saved and clears the adapter. The list passed in is modified in place.
     */
    fun setCategories(categories: ArrayList<StoreCategory>?) {
        categories ?: return

        // The offers category is always shown first
        val offersCategory = categories.firstOrNull { it.id == "offers" }
        // Example: ids [a, offers, b] become [offers, a, b]; with no offers entry the order is
        // kept.
        if (offersCategory != null) {
            categories.remove(offersCategory)
            categories.add(0, offersCategory)
        }

        // Only the first sub-item with nested items is marked in each category. expanded is only
        // ever set to true here, never reset, so one such category keeps the whole list expanded.
        categories.forEach { category ->
            val thirdLevelItem = category.items?.firstOrNull { !it.items.isNullOrEmpty() }
            if (thirdLevelItem != null) {
                categoryAdapter.expanded = true // this for expand the category recycler view when third level found
                category.hasThirdLevel = true // this hide the arrow drop down when no third level of that item
                thirdLevelItem.hasThirdLevel = true // for use it inside the item
            }
        }

        // Saved before display so the next onViewCreated can show this list before the network
        // responds.
        context?.let { PrefsWriter.saveList(it, categories, "categories_api") }
        categoryAdapter.items.clear()
        categoryAdapter.items.addAll(categories)
        // A full refresh is used because the whole list is replaced.
        categoryAdapter.notifyDataSetChanged()

    }

    /**
     * Single entry point for view events; several branches call back into it with derived events,
     * so each branch must finish its own view setup before or after that call as written.
     */
    override fun handleAction(action: ViewEvent) {

        when (action) {
            is ViewEvent.ShowLoader -> binding.swipeRefresh.isRefreshing = action.showLoader
            is CustomCategoriesLoaded -> {

                // Stored first because the tab listeners and the top-menu setup below read design
                // rather than the event.
                design = action.categoriesModel.design
                val showCustomCategories = design?.type == AppData.CategoriesType.Custom
                binding.categoriesList.isVisible = showCustomCategories.not()
                binding.customCategoriesContainer.isVisible = showCustomCategories
                if (!showCustomCategories)
                    // When the loaded design is not custom, the plain list is loaded with that
                    // design's type.
                    viewModel.loadCategories(this@CategoriesFragment, design?.type)

                // A null category list is treated as empty, which later shows the empty state.
                val categories = action.categoriesModel.categories ?: arrayListOf()
                val showTopMenu = design?.showTopMenu == true
                val showSideMenu = design?.showSideMenu == true
                val showSearch = design?.showSearchBar == true

                // The search bar, top menu and side menu are each shown only when the design flag
                // is exactly true; a null design hides all three.
                binding.topMenuTabs.isVisible = showTopMenu
                binding.contentList.isVisible = showSideMenu

                // The top menu sits below the search bar when it is shown
                val topMenuMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (showSearch) 60f else 12f,
                    binding.searchView.context.resources.displayMetrics
                ).toInt()
                // Layout params are reassigned after editing so the view requests a new layout
                // with the new margin.
                val topMenuParams = binding.topMenuTabs.layoutParams as ConstraintLayout.LayoutParams?
                topMenuParams?.setMargins(0, topMenuMargin, 0, 0)
                binding.topMenuTabs.layoutParams = topMenuParams

                binding.searchView.isVisible = showSearch
                // Search handlers are attached only when the search bar is shown; submit and
                // product clicks both go through the search view's products adapter.
                if (showSearch) {
                    binding.searchView.setOnQrCodeClicked(QrCodeClickHandler(this))
                    binding.searchView.setOnTextChange(CategorySearchHandler(this))
                    val searchSubmitHandler = SearchSubmitHandler(this, binding.searchView)
                    val productClickHandler = ProductClickHandler(this)
                    binding.searchView.productsAdapter.onLoadMoreClick = searchSubmitHandler
                    binding.searchView.productsAdapter.onProductClick = productClickHandler
                }

                // With a side menu the guideline sits at 25% of the parent; at 0 it takes no
                // space.
                val guidelineParams = binding.guideline.layoutParams as ConstraintLayout.LayoutParams?
                guidelineParams?.guidePercent = if (showSideMenu) 0.25f else 0f
                binding.guideline.layoutParams = guidelineParams

                if (showTopMenu) {

                    // The selected category object travels in each tab's tag. Selecting a tab
                    // sends its subcategories to the side menu if the design shows one, otherwise
                    // straight to the tile grid.
                    binding.topMenuTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        // Colors are stored as Long and truncated with toInt to an ARGB int; a
                        // null color becomes 0, which is fully transparent.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            (tab?.customView as TextView?)?.setTextColor(
                                (design?.selectedCategoryColor ?: 0L).toInt()
                            )

                            (tab?.tag as CustomCategoriesModel.CustomCategory?)?.let { category ->
                                val subCategories = category.subCategories ?: arrayListOf()
                                if (design?.showSideMenu == true)
                                    handleAction(LoadSideMenuElements(subCategories))
                                else
                                    handleAction(LoadCustomCategories(subCategories))
                            }
                        }

                        // Restores the unselected color on the tab that lost selection.
                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            (tab.customView as TextView?)?.setTextColor(
                                (design?.unselectedCategoryColor ?: 0L).toInt()
                            )
                        }

                        // Reselecting keeps the selected color without reloading the
                        // subcategories.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            (tab?.customView as TextView?)?.setTextColor(
                                (design?.selectedCategoryColor ?: 0L).toInt()
                            )
                        }
                    })

                    // The indicator takes the design's selected color when it is set.
                    binding.topMenuTabs.setSelectedTabIndicatorColor(
                        design?.selectedCategoryColor?.toInt() ?: c_2.l()
                    )
                    binding.topMenuTabs.setTabTextColors(
                        (design?.unselectedCategoryColor ?: 0L).toInt(),
                        c_2.l()
                    )

                    // The listener is added before the tabs are built. TabLayout selects the first
                    // tab added to an empty layout, so onTabSelected runs for it and loads that
                    // category's subcategories.
                    handleAction(
                        LoadTopMenuElements(
                            categories,
                            design?.unselectedCategoryColor,
                            design?.showSideMenu ?: false
                        )
                    )

                } else {

                    // Without a top menu, the whole category list goes either to the side menu or
                    // directly to the grid.
                    if (design?.showSideMenu == true)
                        handleAction(LoadSideMenuElements(categories))
                    else
                        handleAction(LoadCustomCategories(categories))

                }

            }
            is LoadTopMenuElements -> {
                // Rebuilds every tab from scratch; categories whose settings or title are null get
                // no tab.
                binding.topMenuTabs.apply {
                    removeAllTabs()
                    action.categories.forEach {
                        it.settings?.title?.let { title ->
                            val tab = newTab()
                            // Each tab uses its own single-line text view, so long titles are cut
                            // with an ellipsis and take the unselected color until selected.
                            val tabView = ElmerioTextView(context, null).apply {
                                id = View.generateViewId()
                                text = title
                                gravity = Gravity.CENTER
                                maxLines = 1
                                setTextColor((action.unSelectedColor ?: 0L).toInt())
                                ellipsize = TextUtils.TruncateAt.END
                                val horizontalPadding = c_2.o(this, 5f)
                                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                                c_2.A(this, 1)
                                layoutParams = LayoutUtils.defaultLayoutParams()
                            }
                            tab.setCustomView(tabView)
                            // The tag is the category itself, which onTabSelected casts back to
                            // read its subcategories.
                            tab.setTag(it)
                            addTab(tab)
                        }
                    }

                    // Posted so it runs from the view's message queue after the tabs added above
                    // have been attached.
                    post(v1_2(4, this))
                }
            }
            is LoadSideMenuElements -> {

                // Example: for [A, B] with B selected, B's subcategories are shown; with none
                // selected, A is marked selected and its subcategories are shown. An empty list
                // gives no subcategories.
                val selectedCategory = action.categories.firstOrNull { it.isSelected }
                val subCategories = if (selectedCategory != null) {
                    selectedCategory.subCategories ?: arrayListOf()
                } else {
                    // Nothing selected yet, so the first category becomes the selected one
                    val firstCategory = action.categories.firstOrNull()
                    firstCategory?.isSelected = true
                    firstCategory?.subCategories ?: arrayListOf()
                }

                // The empty state and the grid are mutually exclusive, both driven by whether the
                // chosen category has subcategories.
                binding.emptyState.isVisible = subCategories.isNotEmpty().not()
                binding.customCategoriesList.isVisible = subCategories.isNotEmpty()

                val guidelineParams = binding.guideline.layoutParams as ConstraintLayout.LayoutParams?
                guidelineParams?.guidePercent = if (action.categories.isEmpty()) 0f else 0.25f
                binding.guideline.layoutParams = guidelineParams

                handleAction(LoadCustomCategories(subCategories))

                // Replaced on each event so the click works on the current list. Selection is
                // exclusive by id: every category whose id equals the clicked one is marked
                // selected and all others are cleared, then the grid is reloaded with the clicked
                // category's subcategories.
                sideMenuAdapter.onCategoryClick = {
                    action.categories.forEach { category ->
                        category.isSelected = category.id == it.id
                    }
                    val categories = action.categories
                    sideMenuAdapter.categories.clear()
                    sideMenuAdapter.categories.addAll(categories)
                    sideMenuAdapter.notifyDataSetChanged()

                    handleAction(
                        LoadCustomCategories(
                            it.subCategories ?: arrayListOf()
                        )
                    )
                }

                // The adapter's list is refilled from this event so the selection flag set above
                // is drawn.
                val categories = action.categories
                sideMenuAdapter.categories.clear()
                sideMenuAdapter.categories.addAll(categories)
                sideMenuAdapter.notifyDataSetChanged()
            }
            is LoadCustomCategories -> {
                // Removes tiles without settings from the list passed in, in place, so the
                // category that owns that list keeps the shorter list afterwards.
                action.categories.removeAll { it.settings == null }

                // Checked after the removal, so a list made only of tiles without settings shows
                // the empty state.
                binding.emptyState.isVisible = action.categories.isNotEmpty().not()
                binding.customCategoriesList.isVisible = action.categories.isNotEmpty()

                customCategoriesAdapter.submitList(action.categories)
                // Each tile click is dispatched on its link type; a null link or an unhandled type
                // does nothing.
                customCategoriesAdapter.clickListener = { categorySetting ->
                    when (categorySetting.link?.type) {
                        // A missing URL is passed on as an empty string.
                        LinkType.external_link -> callback?.onFragmentAction(
                            FragmentFunctionType.OpenExternalURL, categorySetting.link?.url ?: ""
                        )

                        LinkType.category -> {
                            // The category view is logged for analytics before navigating.
                            AnalyticsEvents.logDisplayCategory(categorySetting.link?.id.toString(), SCREEN_NAME)
                            CommonHelpers.navigateToProductsCategory(
                                this@CategoriesFragment,
                                ProductsCategoryFragment.newBundle(
                                    categoryName = categorySetting.title,
                                    categoryId = categorySetting.link?.id.toString(),
                                    languageWords = languageWords
                                )
                            )
                        }
                        LinkType.product -> categorySetting.link?.id?.let { openProductDetails(this, it.toLong()) }

                        // Page links open the page info screen with the tile title, or an empty
                        // title when it is null.
                        LinkType.page -> categorySetting.link?.id?.let {
                            CommonHelpers.navigateToPageInfo(
                                this@CategoriesFragment,
                                PageInfoFragment.createArguments(categorySetting.title.orEmpty(), it)
                            )
                        }

                        // Uses the fixed id offers, the same id that setCategories moves to the
                        // front of the plain list, with a localized header title.
                        LinkType.offers -> {
                            AnalyticsEvents.logDisplayCategory("offers", SCREEN_NAME)
                            CommonHelpers.navigateToProductsCategory(
                                this@CategoriesFragment,
                                ProductsCategoryFragment.newBundle(
                                    categoryName = "offers".localized(languageWords.blocks.header),
                                    categoryId = "offers",
                                    languageWords = languageWords
                                )
                            )
                        }

                        // Brand links build a Brand from the link id and open its details with the
                        // tile title.
                        LinkType.brand -> categorySetting.link?.id?.let {

                            CommonHelpers.navigateToBrandDetails(
                                this@CategoriesFragment,
                                BrandDetailsFragment.BundleFactory.newInstance(
                                    categorySetting.title.orEmpty(),
                                    Brand(it.toLong())
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
            is SearchResult -> binding.searchView.setProducts(action.products)
            else -> {}
        }

    }

    /**
     * Handles in-app navigationEvents broadcasts while the fragment is started, branching on the
     * actionName extra; unknown or missing action names are ignored.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionName")) {
                "productsCategory" -> {
                    // Nothing happens when item_id is missing; otherwise the category view is
                    // logged and the products screen opens with no category name.
                    intent.getStringExtra("item_id")?.let {
                        AnalyticsEvents.logDisplayCategory(it, SCREEN_NAME)

                        CommonHelpers.navigateToProductsCategory(
                                this@CategoriesFragment,
                            ProductsCategoryFragment.newBundle(
                                categoryId = it,
                                languageWords = languageWords
                            )
                        )
                    }
                }
                "productDetails" -> openProductDetails(
                    this@CategoriesFragment,
                    intent.getLongExtra("product_id", 0)
                )
                "pageInfo" -> {
                    // The bundle is built by hand under the_title and page_id, not through
                    // PageInfoFragment.createArguments as the tile click does. A missing page_id
                    // extra becomes the string 0.
                    val bundle = Bundle()
                    bundle.putString("the_title", "")
                    bundle.putString("page_id", intent.getLongExtra("page_id", 0).toString())
                    CommonHelpers.navigateToPageInfo(this@CategoriesFragment, bundle)
                }
            }
        }
    }

    /**
     * The screen view is logged on every resume, so returning from another screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView(SCREEN_CLASS_NAME, SCREEN_NAME)
    }

    /**
     * Clears the shared design so a later instance does not read the previous one before its own
     * data loads.
     */
    override fun onDestroy() {
        super.onDestroy()
        design = null
    }

    /**
     * Hides any ad shown in onStart once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback?.onFragmentAction(FragmentFunctionType.HideAd, null)
    }

}
