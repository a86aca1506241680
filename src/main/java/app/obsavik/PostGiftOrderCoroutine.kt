/*
 * Sends a buy-as-gift request for the order while loadingState is true. A failure goes to
 * ErrorHandler, and a reply that has a redirect field has that value posted to redirectUrl.
 */
package app.obsavik

import app.api.ApiService
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel
import errors.ErrorHandler

suspend fun ObsaVikViewModel.postGiftOrder(orderId: Long, data: JsonObject) {
    loadingState.postValue(true)
    val response = repository.startDataSync(ApiService.productApi().buyAsGift(orderId, data)).await()
    response.onFailure { ErrorHandler.handleError(repository, it as Exception, messageData) }
    response.onSuccess { json ->
        if (json != null && json.has("redirect")) {
            redirectUrl.postValue(json.get("redirect").asString)
        }
    }
    loadingState.postValue(false)
}
