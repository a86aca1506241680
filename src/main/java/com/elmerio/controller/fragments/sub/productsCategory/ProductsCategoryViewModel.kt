package com.elmerio.controller.fragments.sub.productsCategory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.adapters3.ProductAdapter
import app.network.Resource
import app.repo.ProductsRequests
import app.repository.coroutines.ProductsRepository
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import productscategory.ProductsAdapter

/**
 * A products list (category, offers, most ordered, tag or search results), page by page, shown
 * as a grid ([gridAdapter]) or a list ([listAdapter]) of the same [products].
 */
class ProductsCategoryViewModel(val repository: ProductsRepository) : BaseViewModel() {
    val products = ArrayList<Product>()
    var pagination = Pagination()
    var isLoadingMore = false
    var title: String? = null

    val gridAdapter = ProductAdapter(products)
    val listAdapter = ProductsAdapter(products)

    /** The checkout link of a booking product, opened in the checkout sheet. */
    val redirectUrlLiveData = MutableLiveData<String>()

    /** Receives every state of the list and cart requests. */
    @JvmField
    var onItemClick: ((Resource<*>) -> Unit)? = null
    var onResponse: ((Resource<*>) -> Unit)? by this::onItemClick

    /**
     * Loads one page of the list that [request] names (see ProductsRequests): [categoryId] is the
     * category's or the tag's id, [search] the searched word. A page holds 20 products, the
     * least PaginationScrollListener waits for before it asks for the next page.
     */
    fun loadProducts(owner: LifecycleOwner, request: Int, page: Int, sortBy: String?, categoryId: Long, search: String?) {
        ProductsRequests().request(request, keyword = search, currentPage = page, perPage = 20, sortBy = sortBy, categoryId = categoryId)
            .observe(owner) { onResponse?.invoke(it) }
    }

    /** Sends the wishlist toggle [request] (12 or 13, see ProductsRequests) for [productId]. */
    fun updateWishlist(owner: LifecycleOwner, request: Int, productId: Long) {
        ProductsRequests().request(request, productId = productId)
            .observe(owner) { onResponse?.invoke(it) }
    }
}
