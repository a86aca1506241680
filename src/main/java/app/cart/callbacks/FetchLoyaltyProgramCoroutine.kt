/*
 * Coroutine body that supplies the view model's loyalty program, reusing a cached value or else
 * fetching it from the store API while visibleState reports progress. Errors go to ErrorHandler
 * together with the view model's messageData.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel

import app.api.ApiService
import errors.ErrorHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchLoyaltyProgramCoroutine(
    val viewModel: CardViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Java launches the fetch as a coroutine body with this form; the continuation is unused. */
    constructor(viewModel: CardViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend fun invoke() {
        if (viewModel.loyaltyProgram.value != null) {
            // A cached program is posted again, so observers receive it without a network call.
            viewModel.loyaltyProgram.postValue(viewModel.loyaltyProgram.value)
        } else {
            viewModel.visibleState.postValue(true)
            val result = viewModel.repository.startDataSync(
                ApiService.storeApi()
                    .getLoyaltyProgram()
            ).await()
            // A success without data posts nothing; in either case visibleState returns to false
            // below.
            if (result.isSuccess)
                (result.getOrNull() as ResponseModel<LoyaltyProgram>?)?.data?.let {
                    viewModel.loyaltyProgram.postValue(it)
                }
            result.exceptionOrNull()?.let { ErrorHandler.handle(viewModel.repository, it as Exception, viewModel.messageData) }
            viewModel.visibleState.postValue(false)
        }
    }
}
