/*
 * Shows the Home tab from two requests made for the same page: the home page components in a
 * vertical list, and the latest products, whose grid and list adapters share the view model's
 * products list. onViewCreated wires every adapter callback to this fragment's handlers, and each
 * request's result goes to ShoppingFeedResponseHandler. Between onStart and onStop the fragment
 * listens for "navigationEvents" broadcasts, takes over the app bar and shows the home ads. onStop
 * unregisters the receiver, releases the app bar and hides the ads. Cart adds, booking checkout
 * and wishlist toggles start here and report back through the hosting callback.
 */
package com.elmerio.controller.fragments.main.shoppingFeed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clicks.RouterClickListener
import app.databinding.ProductsCategoryBinding
import app.messaging.RefreshHandler
import app.observers2.AvailabilityNotifyHandler
import app.observers2.BookingErrorHandler
import app.observers2.BrandClickHandler
import app.observers2.CategoryNavigationHandler
import app.observers2.ColumnsLayoutLambda
import app.observers2.FavoriteToggleLambda
import app.observers2.ItemIdHandler
import app.observers2.NotifyMeLambda
import app.observers2.ProductClickHandler
import app.observers2.ProductOpenHandler
import app.observers2.RedirectResponseHandler
import app.observers2.ResetLoadingAction
import app.observers2.ShoppingFeedResponseHandler
import app.observers2.ShoppingFeedScrollListener
import app.observers2.ShowLoadingLambda
import app.observers2.ToastMessageHandler
import app.observers2.VariantChangeLambda
import app.observers2.WishlistToggleHandler
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.repo.CartRequests
import app.ui.widgets.CommonHelpers
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import utils.AppUtils

/**
 * The Home tab: the store's home page components in order, or, when it has none, the products
 * grid with its sort bar. Pulling down reloads the first page.
 */
class ShoppingFeedFragment : NewBaseFragment<ProductsCategoryBinding, ShoppingFeedViewModel>() {

    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager

    override fun getViewModelClass() = ShoppingFeedViewModel::class.java

    /**
     * Sets this fragment as the lifecycle owner so the layout's LiveData expressions update, and
     * passes in the language words the layout reads.
     */
    override fun createBinding(): ProductsCategoryBinding =
        DataBindingUtil.inflate<ProductsCategoryBinding>(layoutInflater, R.layout.fragment_shopping_feed, null, false).apply {
            lifecycleOwner = this@ShoppingFeedFragment
            setWords(languageWords)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        // A booking product's checkout link, once posted to redirectUrl, opens the checkout sheet
        // through the hosting callback.
        viewModel.redirectUrl.observe(this) { callback?.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.homePageAdapter.apply {
            onItemClick = ProductClickHandler(this@ShoppingFeedFragment)
            onProductClick = ItemIdHandler(this@ShoppingFeedFragment)
            onAddToCartClick = { id, option -> addToCart(id, option) }
            onLikeClick = WishlistToggleHandler(this@ShoppingFeedFragment)
            onCategoryClick = CategoryNavigationHandler(this@ShoppingFeedFragment)
            onNotifyMeClick = AvailabilityNotifyHandler(this@ShoppingFeedFragment)
            onBrandClick = BrandClickHandler(this@ShoppingFeedFragment)
            // A null page id is ignored; any other id is passed with an empty first argument to
            // PageInfoFragment.createArguments.
            onPageClick = { pageId -> pageId?.let { CommonHelpers.navigateToPageInfo(this@ShoppingFeedFragment, PageInfoFragment.createArguments("", it)) } }
            // Skipped while the fragment has no context.
            onExternalLinkClick = { url -> context?.let { AppUtils.openLink(it, url) } }
        }
        binding.productsList.layoutManager = LinearLayoutManager(context)
        binding.productsList.adapter = viewModel.homePageAdapter

        // The grid and list adapters wrap the same products list and get the same handlers, so
        // taps, adds, likes and notify-me requests behave the same in either one.
        viewModel.gridAdapter.apply {
            onProductClick = ProductOpenHandler(this@ShoppingFeedFragment)
            onAddToCartClick = VariantChangeLambda(this@ShoppingFeedFragment)
            onLikeClick = FavoriteToggleLambda(this@ShoppingFeedFragment)
            onNotifyMeClick = NotifyMeLambda(this@ShoppingFeedFragment)
        }
        viewModel.listAdapter.apply {
            onProductClick = ProductOpenHandler(this@ShoppingFeedFragment)
            onAddToCartClick = VariantChangeLambda(this@ShoppingFeedFragment)
            onLikeClick = FavoriteToggleLambda(this@ShoppingFeedFragment)
            onNotifyMeClick = NotifyMeLambda(this@ShoppingFeedFragment)
        }
        // Applies the layout for tab 0 once at start; the sorting tab view gets the same lambda
        // for its own taps.
        ColumnsLayoutLambda(this).invoke(0)
        binding.sortingView.binding.tabView.argTabItemClick = ColumnsLayoutLambda(this)
        binding.sortingView.binding.titleText.setOnClickListener(RouterClickListener(this, 2))
        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(2, this))
        // Observed with viewLifecycleOwner, so the toast observer is dropped together with the
        // view.
        viewModel.messageData.observe(viewLifecycleOwner, ToastMessageHandler(this)::invoke)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The app bar's search and category bar broadcast on "navigationEvents" while this tab shows:
     * a picked product opens its details, a submitted word or a category its products list.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with no actionName goes to the null branch; a missing product_id or
            // page_id is read as 0.
            when (intent.getStringExtra("actionName")) {
                "productDetails" -> (activity as? MainActivity)?.requestProduct(0, intent.getLongExtra("product_id", 0L))
                "productsCategory" -> CommonHelpers.navigateToProductsCategory(
                    this@ShoppingFeedFragment,
                    ProductsCategoryFragment.newBundle(
                        categoryId = intent.getStringExtra("item_id"),
                        search = intent.getStringExtra("search_keyword"),
                        categoryName = intent.getStringExtra("item_name"),
                        languageWords = languageWords
                    )
                )
                "pageInfo" -> CommonHelpers.navigateToPageInfo(
                    this@ShoppingFeedFragment,
                    PageInfoFragment.createArguments("", intent.getLongExtra("page_id", 0L).toString())
                )
                "brands" -> CommonHelpers.navigateToBrands(this@ShoppingFeedFragment, Bundle())
                // A category of the assistant bar's strip: its first tab is this page itself.
                null -> if (intent.getBooleanExtra("is_from_ass_bar", false) && intent.getIntExtra("tap_position", 0) > 0) {
                    // Tab position 0 of the strip is this page, so only positions above 0 open a
                    // products list; a null actionName without the assistant-bar flag does
                    // nothing.
                    CommonHelpers.navigateToProductsCategory(
                        this@ShoppingFeedFragment,
                        ProductsCategoryFragment.newBundle(categoryId = intent.getStringExtra("item_id"), categoryName = intent.getStringExtra("item_name"), languageWords = languageWords)
                    )
                }
            }
        }
    }

    /**
     * The app bar shows the store's logo in place of the last tab's title. Its search icon and
     * assistant bar (search or categories) show on this page only, and so do the ads for "all" or
     * "home" pages that the customer has not closed here.
     */
    override fun onStart() {
        // Registered as not exported, so only this app's broadcasts reach the receiver; onStop
        // unregisters it, which keeps each registration paired.
        context?.let { androidx.core.content.ContextCompat.registerReceiver(it, navigationReceiver, IntentFilter("navigationEvents"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED) }
        super.onStart()
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, true)
        callback?.onFragmentAction(FragmentFunctionType.SetLogo, null)
        // Example: an ad with pages ["home"] and closeIn ["cart"] is tagged with currentPage
        // "home" and shown. An ad whose closeIn holds "home" is skipped, and so is one whose pages
        // is null.
        for (ad in AdStorage.getAds(requireContext())) {
            if ((ad.pages?.contains("all") == true || ad.pages?.contains("home") == true) && !ad.closeIn.contains("home")) {
                ad.currentPage = "home"
                callback?.onFragmentAction(FragmentFunctionType.ShowAd, ad)
            }
        }
    }

    override fun onStop() {
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
        // Releases the app bar taken in onStart and hides any ad shown there.
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)
        callback?.onFragmentAction(FragmentFunctionType.HideAd, null)
    }

    override fun loadData() {
        // Resets to the first page, then reloads with the sort and filter kept in the view model,
        // so a reload keeps the chosen order and filter.
        viewModel.pagination.currentPage = 1
        loadFeed(viewModel.pagination.currentPage, viewModel.sortBy, viewModel.filter)
    }

    /** Reloads the home page components and the products grid from [page]. */
    fun loadFeed(page: Int, sortBy: String?, filter: String?) {
        // The home page request and the products request use the same page number, and each
        // reports to a new ShoppingFeedResponseHandler.
        viewModel.getHomePage(page).observe(viewLifecycleOwner, ShoppingFeedResponseHandler(this)::invoke)
        loadProducts(page, sortBy, filter)
    }

    /** Loads one page of the products grid in the order [sortBy]. */
    fun loadProducts(page: Int, sortBy: String?, filter: String?) {
        // The filter is stored in the view model so the next loadData sends it again; getProducts
        // itself is not given the filter.
        viewModel.filter = filter
        viewModel.getProducts(page, sortBy).observe(viewLifecycleOwner, ShoppingFeedResponseHandler(this)::invoke)
    }

    /** Adds one piece of [productId] to the stored cart (request 3, quick add); a booking product ([type] "booking") asks for its checkout link instead. */
    fun addToCart(productId: Long, type: String) {
        if (type == "booking") {
            // If w1_2.p() returns true, the auth screen opens. Otherwise the booking request runs
            // with loading, redirect, error and reset handlers.
            if (w1_2.p()) callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            else viewModel.launchFlow(viewModel.repository.getBookingData(productId), ShowLoadingLambda(viewModel), RedirectResponseHandler(viewModel), BookingErrorHandler(viewModel)::invoke, ResetLoadingAction(viewModel))
            return
        }
        // When no cart is stored, the cart id is 0; the request adds a quantity of 1.
        val cartId = CartStorage.getCart(requireContext())?.cartId ?: 0L
        CartRequests().updateCart(3, cartId, itemId = productId, quantity = 1)
            .observe(viewLifecycleOwner, ShoppingFeedResponseHandler(this)::invoke)
    }

    fun selectCategory(id: Long) = CommonHelpers.logViewItemAndNavigate(this, Product(id = id))

    fun handleItemChecked(id: Long, isCheck: Boolean) = WishlistToggleHandler(this).invoke(id, isCheck)

    /**
     * A null type becomes "", which takes the cart path.
     */
    fun handleItemSelected(id: Long, type: String?) = addToCart(id, type ?: "")

    fun showMessage(message: String) = ToastMessageHandler(this).invoke(message)

    /** The wishlist toast after a product was added ([isFav]) or removed, from the products page words. */
    fun showWishlistToast(isFav: Boolean) {
        // The toast text comes from the products page words.
        val string = AppUtils.getWord(if (isFav) "add_to_wishlist" else "remove_from_wishlist", languageWords.pages.products)
        callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, string)
    }

    companion object {
        @JvmStatic
        fun onFavoriteToggled(fragment: ShoppingFeedFragment, productId: Long, isFav: Boolean) =
            WishlistToggleHandler(fragment).invoke(productId, isFav)

        /**
         * optionId is passed to addToCart as its type, so only the value "booking" takes the
         * booking path; any other value adds the product to the cart.
         */
        @JvmStatic
        fun onVariantSelected(fragment: ShoppingFeedFragment, productId: Long, optionId: String) =
            fragment.addToCart(productId, optionId)
    }
}
