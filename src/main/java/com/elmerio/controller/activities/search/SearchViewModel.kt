/*
 * Fetches one page of product search results, ten items per page, and publishes them through a
 * single-delivery event. The page requested is pagination.currentPage. On success, the server's
 * pagination replaces the local one. On failure, the page number is stepped back so the same page
 * can be requested again, and isLoading and loadingState are reset after each response.
 */
package com.elmerio.controller.activities.search

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import analytics.SingleLiveEvent
import errors.ErrorHandler
import kotlinx.coroutines.launch
import utils.NetworkUtils
import app.callbacks2.ProductAdapter

class SearchViewModel(private val repository: NetworkUtils) : BaseViewModel() {

    @JvmField
    val adapter = ProductAdapter()
    val products = SingleLiveEvent<ArrayList<Product>>()
    @JvmField
    var pagination = Pagination()
    var isLoading = false

    fun getProducts(text: String) {
        viewModelScope.launch {
            loadingState.postValue(true)
            val response = repository.startDataSync(
                ApiService.productApi().searchProductList(
                    text,
                    null,
                    pagination.currentPage,
                    10
                )
            ).await()
            response.onSuccess {
                // The local pagination is replaced only when the response carries one, so its next
                // field controls whether more pages are loaded.
                it?.pagination?.let { pagination = it }
                // Missing data is posted as an empty list, which on page one empties the shown
                // results.
                products.postValue(it?.data ?: arrayListOf())
            }
            response.exceptionOrNull()?.let {
                // This undoes the caller's increment; for example, a failed load of page 3 leaves
                // currentPage at 2.
                pagination.currentPage--
                ErrorHandler.handleError(repository, it as Exception, messageData)
            }
            isLoading = false
            loadingState.postValue(false)
        }
    }
}
