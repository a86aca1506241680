/*
 * Fetches a product's details in the view model's scope and brackets the request with
 * loading-state updates. A failure goes to the shared error handler along with the view model's
 * message data.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import errors.ErrorHandler
import kotlinx.coroutines.launch

fun ProductDetailsCoroutine(viewModel: NotificationsViewModel, id :Long) = viewModel.viewModelScope.launch {
    viewModel.loadingState.postValue(true)
    viewModel.api.startDataSync(ApiService.productApi().getProductDetailsInfo(id)).await()
        .onSuccess {
            // A success without data posts nothing, leaving the previous value in
            // productDetailsLiveData.
            it?.data?.let { viewModel.productDetailsLiveData.postValue(it) }
        }
        .onFailure {
            ErrorHandler.handleError(viewModel.api, it as Exception, viewModel.messageData)
        }
    viewModel.loadingState.postValue(false)
}
