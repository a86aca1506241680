/*
 * Fetches one page of notifications into a shared adapter, keeps the server's pagination and posts
 * the accumulated list to the fragment's empty-state logic. The loading state is raised around the
 * request.
 */
package com.elmerio.controller.fragments.main.notifications

import analytics.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.callbacks.NotificationsAdapter
import com.elmerio.model.Notification
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import errors.ErrorHandler
import kotlinx.coroutines.launch
import utils.NetworkUtils

class NotificationsViewModel(val api: NetworkUtils) : BaseViewModel() {
    val notificationsLiveData = SingleLiveEvent<ArrayList<Notification>>()
    val productDetailsLiveData = SingleLiveEvent<ProductDetails>()
    @JvmField
    var isLoading = false
    @JvmField
    var pagination: Pagination = Pagination()
    @JvmField
    val notificationsAdapter = NotificationsAdapter()

    fun fetchNotifications() {
        viewModelScope.launch {
            loadingState.postValue(true)
            // The page sent is whatever currentPage holds, and nothing in this method moves it
            // forward.
            val request = ApiService.storeApi().getNotifications(pagination.currentPage)
            api.startDataSync(request).await().onSuccess<ResponseListModel<Notification>?> {
                pagination = it?.pagination ?: Pagination()
                val data = it?.data ?: ArrayList()
                // Page 1 replaces the list, including items preloaded from storage, while later
                // pages append, so pages of 20 and 20 give 40 rows.
                if (pagination.currentPage == 1) {
                    notificationsAdapter.items.clear()
                }
                notificationsAdapter.items.addAll(data)
                notificationsAdapter.notifyDataSetChanged()
                // Posts the adapter's own list, so observers see every loaded row, not just this
                // page.
                notificationsLiveData.postValue(notificationsAdapter.items)
            }.onFailure {
                ErrorHandler.handle(api, it as Exception, messageData)
            }
            // Runs after either outcome handler, so the spinner also turns off after a failure.
            loadingState.postValue(false)
        }
    }
}
