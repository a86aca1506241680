/*
 * Sends a prize exchange for a cart and reports the outcome through the view model's live data:
 * loading is true around the request, a message and the updated cart are posted on success, and
 * failures go to ErrorHandler.
 */
package app.loyalty

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.model.CartModel
import app.api.ApiService
import errors.ErrorHandler
import utils.toJson
import json.JsonUtils.fromJson

suspend fun LoyaltyProgramViewModel.postExchangePointsCoroutine(cartId: Long, prizeId: Long) {
    loadingState.postValue(true)
    repository.startDataSync(
        ApiService.storeApi().exchangeLoyaltyPoints(
            cartId,
            JsonObject().apply {
                // The body has one field, e.g. {"loyalty_prize_id": 5}.
                addProperty("loyalty_prize_id", prizeId)
            })
    ).await().onSuccess { responseModel ->
        responseModel?.data?.run {
            if (has("message")) messageData.postValue(get("message").asString)
            // Either key may be absent and is then skipped; the cart object goes through toJson
            // and fromJson to become a CartModel.
            if (has("cart")) cartLiveData.postValue(
                fromJson(
                    CartModel::class.java,
                    getAsJsonObject("cart")
                        .toJson()
                )
            )
        }
    }.onFailure {
        ErrorHandler.handle(repository, it as Exception, titleData)
    }
    loadingState.postValue(false)
}
