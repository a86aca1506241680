package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner
import app.callbacks2.ProductAdapter
import app.network.Resource
import app.observers.MultiObserver
import app.repo.ProductsRequests
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel

/**
 * One page of the restaurant menu: the products of one category. Every response goes to
 * [onProductsResponse], which the page sets to its ProductsResponseHandler.
 */
class ProductsRestaurantViewModel : BaseViewModel() {

    @JvmField
    var onProductsResponse: ((Resource<*>) -> Unit)? = null

    val adapter = ProductAdapter()

    /** A page of the category's products (request 17). */
    fun loadProducts(owner: LifecycleOwner, categoryId: Long, pagination: Pagination) {
        ProductsRequests().request(17, categoryId = categoryId, currentPage = pagination.currentPage)
            .observe(owner, MultiObserver(2, this))
    }

    /** A product's details (request 0), shown in the product sheet. */
    fun loadDetails(owner: LifecycleOwner, productId: Long) {
        ProductsRequests().request(0, productId = productId).observe(owner, MultiObserver(2, this))
    }
}
