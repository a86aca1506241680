/*
 * Coroutine body that sends a loyalty prize id to a program's exchange-points endpoint and feeds
 * the reply to the view model. A message in the reply goes to titleData, an embedded cart goes to
 * cartLiveData, and a failure goes to ErrorHandler.
 */
package app.cart.callbacks

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseModel

import app.api.ApiService
import errors.ErrorHandler
import json.JsonUtils
import utils.AppUtils

class RemoveExchangePointsCoroutine(
    val viewModel: CardViewModel, val programId: Long, val loyaltyPrizeId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch; the completion is left to the launcher. */
    constructor(viewModel: CardViewModel, programId: Long, loyaltyPrizeId: Long, completion: Continuation<*>?) :
            this(viewModel, programId, loyaltyPrizeId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {

        viewModel.visibleState.postValue(true)
        val result = viewModel.repository.startDataSync(
            ApiService.storeApi().updateExchangeLoyaltyPoints(
                programId, JsonObject().apply { addProperty("loyalty_prize_id", loyaltyPrizeId) })
        ).await()
        if (result.isSuccess)
            (result.getOrNull() as ResponseModel<JsonObject>?)?.data?.let {
                if (it.has("message"))
                    viewModel.titleData.postValue(it.get("message").asString)
                // The cart object is serialized back to text and parsed as a CartModel; a reply
                // without "cart" leaves cartLiveData unchanged.
                if (it.has("cart")) {
                    val cart = JsonUtils.parse(
                        CartModel::class.java,
                        AppUtils.toJson(it.getAsJsonObject("cart"))
                    ) as CartModel?
                    viewModel.cartLiveData.postValue(cart)
                }
            }
        result.exceptionOrNull()?.let { ErrorHandler.handle(viewModel.repository, it as Exception, viewModel.messageData) }
        // Posted after both success and failure, so the progress state is cleared either way.
        viewModel.visibleState.postValue(false)
    }

}
