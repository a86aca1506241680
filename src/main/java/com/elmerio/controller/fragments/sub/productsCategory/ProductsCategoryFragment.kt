package com.elmerio.controller.fragments.sub.productsCategory

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductsSortBinding
import app.prefs.CartStorage
import app.repo.CartRequests
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.Settings
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import productscategory.BookingDataErrorHandler
import productscategory.CartActionHandler
import productscategory.FavoriteToggleHandler
import productscategory.NotifyMeClickHandler
import productscategory.PaginationScrollListener
import productscategory.ProductClickHandler
import productscategory.RedirectUrlHandler
import productscategory.ResponseHandler
import productscategory.SetLoadingFalseAction
import productscategory.SetLoadingTrueAction
import productscategory.SortOptionHandler
import utils.AppUtils

/**
 * A products list opened from a category, the offers, a home page "show all", a tag or a search:
 * the server's products page by page, a sort sheet that reloads them in the chosen order, a grid or
 * list layout, and the empty state when there are none.
 */
class ProductsCategoryFragment : NewBaseFragment<ProductsSortBinding, ProductsCategoryViewModel>() {

    var sortId: String? = null
    val sortOptions = ArrayList<ProductsCategory.SortOption>()

    private val categoryId by lazy { arguments?.getString(CATEGORY_ID) }
    private val search by lazy { arguments?.getString(SEARCH) }
    private val tagId by lazy { arguments?.getLong(TAG_ID, 0L)?.takeIf { it > 0L } }
    private val showAllType by lazy { arguments?.getString(SHOW_ALL_TYPE) }

    /** The list the arguments name, as a request code of ProductsRequests. */
    private val request: Int
        get() = when {
            search != null -> 6
            tagId != null -> 20
            showAllType == Settings.ShowAllTypes.most_ordered.name -> 15
            categoryId == "offers" -> 8
            else -> 17
        }

    override fun getViewModelClass() = ProductsCategoryViewModel::class.java

    override fun createBinding(): ProductsSortBinding =
        DataBindingUtil.inflate<ProductsSortBinding>(layoutInflater, R.layout.fragment_products_category, null, false).apply {
            lifecycleOwner = this@ProductsCategoryFragment
            setWords(languageWords)
        }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.redirectUrlLiveData.observe(this) { callback?.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (sortId == null) sortId = arguments?.getString(SORT_BY)
        viewModel.onResponse = ResponseHandler(this)::invoke
        viewModel.gridAdapter.apply {
            onProductClick = ProductClickHandler(this@ProductsCategoryFragment)
            onAddToCartClick = CartActionHandler(this@ProductsCategoryFragment)
            onLikeClick = FavoriteToggleHandler(this@ProductsCategoryFragment)
            onNotifyMeClick = NotifyMeClickHandler(this@ProductsCategoryFragment)
        }
        viewModel.listAdapter.apply {
            onProductClick = ProductClickHandler(this@ProductsCategoryFragment)
            onAddToCartClick = CartActionHandler(this@ProductsCategoryFragment)
            onLikeClick = FavoriteToggleHandler(this@ProductsCategoryFragment)
            onNotifyMeClick = NotifyMeClickHandler(this@ProductsCategoryFragment)
        }
        showLayout(0)
        binding.sortingView.binding.tabView.argTabItemClick = { showLayout(it) }
        c_2.C(binding.sortingView.binding.titleText) {
            SortingBottomSheetFragment(sortOptions, SortOptionHandler(this), sortId)
                .show(childFragmentManager, "SortOptionsBottomSheetFragment")
        }
        binding.swipeRefresh.setOnRefreshListener { loadProducts(sortId, Pagination()) }
        super.onViewCreated(view, savedInstanceState)
    }

    /** Type 0 shows the products as a grid (three columns on a tablet, else two), 1 as a list. */
    private fun showLayout(type: Int) {
        val manager = if (type == 0) GridLayoutManager(context, if (w1_2.q(context)) 3 else 2) else LinearLayoutManager(context)
        binding.sortList.layoutManager = manager
        binding.sortList.adapter = if (type == 0) viewModel.gridAdapter else viewModel.listAdapter
        binding.sortList.clearOnScrollListeners()
        binding.sortList.addOnScrollListener(PaginationScrollListener(manager, this))
    }

    override fun loadData() {
        loadProducts(sortId, viewModel.pagination)
    }

    /** Loads the page [pagination] names in the order [sortId]. */
    fun loadProducts(sortId: String?, pagination: Pagination) {
        viewModel.pagination = pagination
        viewModel.loadProducts(viewLifecycleOwner, request, pagination.currentPage, sortId, tagId ?: categoryId?.toLongOrNull() ?: 0L, search)
    }

    /** Adds one piece of [productId] to the stored cart (request 3, quick add); a booking product ([type] "booking") asks for its checkout link instead. */
    fun addToCart(productId: Long, type: String) {
        if (type == "booking") {
            if (w1_2.p()) callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            else viewModel.launchFlow(viewModel.repository.getBookingData(productId), SetLoadingTrueAction(viewModel), RedirectUrlHandler(viewModel), BookingDataErrorHandler(viewModel)::invoke, SetLoadingFalseAction(viewModel))
            return
        }
        val cartId = CartStorage.getCart(requireContext())?.cartId ?: 0L
        CartRequests().updateCart(3, cartId, itemId = productId, quantity = 1)
            .observe(viewLifecycleOwner) { viewModel.onResponse?.invoke(it) }
    }

    /** The wishlist toast after a product was added ([isFav]) or removed, from the products page words. */
    fun showWishlistToast(isFav: Boolean) {
        val string = AppUtils.getWord(if (isFav) "add_to_wishlist" else "remove_from_wishlist", languageWords.pages.products)
        callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, string)
    }

    companion object {
        @JvmField
        val DEFAULT_ID = 0
        private const val CATEGORY_ID = "category_id"
        private const val SEARCH = "search"
        private const val TAG_ID = "tag_id"
        private const val SHOW_ALL_TYPE = "show_all_type"
        private const val SORT_BY = "sort_by"

        /**
         * The arguments of a products list: a category id ("offers" for the offers), a search
         * word, a tag or a home page "show all" type, the title (the category's name, else the
         * show-all type's word) and the first sort.
         */
        /** The arguments of a tag's or a category's products list, in the order the tag clicks give them. */
        @JvmStatic
        fun newInstance(
            title: String?,
            categoryId: String?,
            search: String?,
            showAllType: String?,
            tagId: Long?,
            sortBy: String?
        ): Bundle = newBundle(
            categoryId = categoryId, categoryName = title, search = search,
            tagId = tagId, showAllType = showAllType, sortBy = sortBy
        )

        @JvmStatic
        fun newBundle(
            categoryId: String? = null,
            categoryName: String? = null,
            search: String? = null,
            hasLandingPage: Boolean? = null,
            metaData: String? = null,
            languageWords: LanguageWords? = null,
            tagId: Long? = null,
            showAllType: String? = null,
            sortBy: String? = null
        ): Bundle = Bundle().apply {
            putString(CATEGORY_ID, categoryId)
            putString(SEARCH, search)
            tagId?.let { putLong(TAG_ID, it) }
            putString(SHOW_ALL_TYPE, showAllType)
            putString(SORT_BY, sortBy)
            val title = categoryName
                ?: showAllType?.let { AppUtils.getWord(it, languageWords?.blocks?.header) }
                ?: search
            putString("the_title", title)
        }

        /** A category's products (the main shell's category tab): its id, name and words. */
        @JvmStatic
        fun getBundle(
            search: String?,
            categoryName: String?,
            tagId: Long?,
            showAllType: String?,
            categoryId: Long?,
            languageWords: LanguageWords?
        ): Bundle = newBundle(
            categoryId = categoryId?.toString(), categoryName = categoryName, search = search,
            languageWords = languageWords, tagId = tagId, showAllType = showAllType
        )
    }

    /** A category's products, as the cart opens them. */
    object Args {
        @JvmStatic
        fun create(categoryId: String?, source: LanguageWords?): Bundle =
            newBundle(categoryId = categoryId, languageWords = source)
    }

    /** A category's products, as the product screen opens them. */
    object CategoryArguments {
        @JvmStatic
        fun create(category_id: String?, words: LanguageWords?): Bundle =
            newBundle(categoryId = category_id, languageWords = words)
    }
}
