/*
 * Sends the brand screen's product requests and holds its list state. Both loadProducts overloads
 * send a ProductsRequests request and forward every emitted Resource to onItemClick, which the
 * fragment sets.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import analytics.SingleLiveEvent
import app.brand.detail.BrandProductAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.network.Resource
import app.repo.ProductsRequests
import app.repository.coroutines.ProductsRepository

class BrandDetailsViewModel(val repository: ProductsRepository) : BaseViewModel(){
    @JvmField
    var onItemClick : ((Resource<*>) -> Unit)? = null
    var isLoading = false

    val brandIdData = SingleLiveEvent<String>()

    var pagination= Pagination()

    val products = arrayListOf<Product>()

    /**
     * Stable ids are set at construction, before any RecyclerView attaches, because RecyclerView
     * rejects that change once the adapter has observers.
     */
    val productAdapter = BrandProductAdapter(products).apply {
        setHasStableIds(true)
    }

    fun loadProducts(
        filterType : Int,
        brandId :String = "",
        pagination : Pagination = Pagination(),
        categoryId : Long = 0,
        lifecycleOwner: LifecycleOwner,
    ){
        // This local shadows the constructor's repository, so each call uses a new
        // ProductsRequests. Pages hold 20 items, and each call adds another observer.
        val repository = ProductsRequests()
        repository.request(
            type = filterType,
            categoryId = categoryId ,
            brandId = brandId,
            currentPage =  pagination.currentPage,
            perPage = 20,
        ).observe(lifecycleOwner , Observer { onItemClick?.invoke(it) })
    }

    /** A request about one product (liked 12 adds it to the favorites, 13 removes it). */
    fun loadProducts(filterType: Int, id: Long, lifecycleOwner: LifecycleOwner) {
        ProductsRequests().request(type = filterType, productId = id)
            .observe(lifecycleOwner, Observer { onItemClick?.invoke(it) })
    }
}
