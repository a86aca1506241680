/*
 * Loads one page of brands for a keyword and feeds the same result into a list adapter and a grid
 * adapter. Both adapters have their items replaced on page one and appended on later pages. The
 * pagination from each response sets the page asked for next and decides whether items are
 * replaced or appended. Loading and empty state are exposed through LiveData for the bound layout.
 */
package com.elmerio.controller.fragments.sub.brands

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.brands.ui.BrandsGridAdapter
import app.brands.ui.BrandsListAdapter
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import errors.ErrorHandler
import kotlinx.coroutines.launch
import utils.NetworkUtils

class BrandsViewModel(
    val repository: NetworkUtils
) : BaseViewModel() {

    /**
     * Set back to false on every successful response, and nothing in this class sets it to true.
     */
    var loading = false
    @JvmField
    var pagination = Pagination()

    @JvmField
    var isEmptyState = MutableLiveData<Boolean>()
    /**
     * Stable ids are set at construction, before any RecyclerView registers as an observer, which
     * RecyclerView requires.
     */
    val placeholderAdapter = BrandsListAdapter().apply { setHasStableIds(true) }
    val brandsAdapter = BrandsGridAdapter().apply { setHasStableIds(true) }


    fun getBrands(keyword: String) {
        viewModelScope.launch {
            // The page asked for is the currentPage from the last response, or the default
            // Pagination before any response arrives, with a fixed page size of 20.
            val call = ApiService.storeApi().getBrands(keyword, pagination.currentPage, 20)
            val request = repository.startDataSync(call)
            loadingState.postValue(true)
            val response = request.await()
            response.onFailure { error ->
                ErrorHandler.handle(repository, error as Exception, messageData)
            }
            response.onSuccess { model ->
                loading = false
                // A missing model resets pagination to its defaults.
                pagination = model?.pagination ?: Pagination()

                // The first page replaces the items, later pages are appended
                val placeholderItems = model?.data ?: arrayListOf()
                if (pagination.currentPage == 1) {
                    placeholderAdapter.brands.clear()
                    placeholderAdapter.brands.addAll(placeholderItems)
                    placeholderAdapter.notifyDataSetChanged()
                } else {
                    // For example, with 20 items already shown and page 2 returning 20 more, this
                    // gives notifyItemRangeInserted(20, 20), so only the new rows are bound.
                    val size = placeholderAdapter.brands.size
                    placeholderAdapter.brands.addAll(placeholderItems)
                    placeholderAdapter.notifyItemRangeInserted(size, placeholderItems.size)
                }

                val brandItems = model?.data ?: arrayListOf()
                if (pagination.currentPage == 1) {
                    brandsAdapter.brands.clear()
                    brandsAdapter.brands.addAll(brandItems)
                    brandsAdapter.notifyDataSetChanged()
                } else {
                    val size = brandsAdapter.brands.size
                    brandsAdapter.brands.addAll(brandItems)
                    brandsAdapter.notifyItemRangeInserted(size, brandItems.size)
                }
                // viewModelScope runs on the main dispatcher, so setValue is allowed here. The
                // value is true only when the grid adapter ends up with no items.
                isEmptyState.setValue(brandsAdapter.brands.isEmpty())
            }
            // Reached after both success and failure, so the loading flag is cleared either way.
            loadingState.postValue(false)
        }
    }

}
