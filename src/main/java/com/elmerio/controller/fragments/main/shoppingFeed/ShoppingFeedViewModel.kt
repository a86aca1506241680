package com.elmerio.controller.fragments.main.shoppingFeed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters3.HomePageAdapter
import app.adapters3.ProductAdapter
import app.network.Resource
import app.repo.MainAPIsRequests
import app.repo.ProductsRequests
import app.repo.makeRequest
import app.repository.coroutines.ProductsRepository
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductsCategory
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson
import productscategory.ProductsAdapter
import androidx.lifecycle.liveData

/**
 * The home page: its components (request 0, component/homepage) in [homePageAdapter], and the
 * products grid shown when the store has no components (the latest products, request 9) with its
 * sort options.
 */
class ShoppingFeedViewModel(val repository: ProductsRepository) : BaseViewModel() {
    val products = ArrayList<Product>()
    @JvmField
    val sortOptions = ArrayList<ProductsCategory.SortOption>()
    @JvmField
    var pagination = Pagination()
    var isLoadingMore = false

    /** True when the home page has components to show instead of the products grid. */
    var showProductsList: Boolean? = null

    /** The chosen sort option's id, sent with every products page. */
    @JvmField
    var sortBy: String? = null

    @JvmField
    var filter: String? = null

    /** The checkout link of a booking product, opened in the checkout sheet. */
    val redirectUrl = MutableLiveData<String>()

    /** Receives each state of a request observed through FeedStateObserver. */
    @JvmField
    var responseListener: ((Resource<*>) -> Unit)? = null
    var resourceCallback: ((Resource<*>) -> Unit)?
        get() = responseListener
        set(value) { responseListener = value }

    val homePageAdapter = HomePageAdapter()
    val gridAdapter = ProductAdapter(products)
    val listAdapter = ProductsAdapter(products)

    fun getHomePage(page: Int): LiveData<Resource<ResponseListModel<*>>> = liveData {
        makeRequest(0, page, MainAPIsRequests())
    }

    /**
     * The latest products (request 9), page by page, in the chosen order; 20 a page, the least
     * ShoppingFeedScrollListener waits for before it asks for the next page.
     */
    fun getProducts(page: Int, sortBy: String?) = ProductsRequests().request(9, currentPage = page, perPage = 20, sortBy = sortBy)

    /** Puts the home page components of [response] in order into the home page list. */
    fun updateProducts(response: ResponseListModel<*>) {
        val gson = Gson()
        if ((response.pagination?.currentPage ?: 1) <= 1) homePageAdapter.items.clear()
        response.data?.forEach {
            homePageAdapter.items.add(gson.fromJson(gson.toJsonTree(it), HomePageModel::class.java))
        }
        homePageAdapter.notifyDataSetChanged()
        showProductsList = homePageAdapter.items.isEmpty()
    }

    /** Sends the wishlist toggle [request] (12 or 13, see ProductsRequests) for [productId]. */
    fun toggleWishlist(request: Int, productId: Long, fragment: ShoppingFeedFragment) {
        ProductsRequests().request(request, productId = productId)
            .observe(fragment.viewLifecycleOwner, app.observers2.ShoppingFeedResponseHandler(fragment)::invoke)
    }
}
