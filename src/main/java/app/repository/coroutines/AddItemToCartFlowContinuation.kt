/*
 * Runs a suspend request that returns raw JSON, parses it with Gson into a
 * ResponseModel<OnAddItemToCart> and emits that single value to the flow collector. Failures are
 * sorted by type: network and JSON errors become ApplicationError values with a matching code, and
 * anything else is rethrown unchanged.
 */
package app.repository.coroutines

import analytics.ReviewFlowHandler
import app.domain.BaseRepository
import logging.Logger2
import app.network.error.ErrorType
import app.network.error.NetworkErrorCode
import app.observers.CallbackDispatcher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddItemToCartFlowContinuation(private val block:suspend () -> JsonObject, private val repository:BaseRepository) {
    suspend operator fun invoke(collector: FlowCollector<ResponseModel<OnAddItemToCart>>) {
        try {
            val response = block()
            try {
            // The TypeToken subclass keeps the generic arguments at runtime; a plain class literal
            // would lose OnAddItemToCart and leave the payload as untyped maps.
            val responseObject = Gson().fromJson<ResponseModel<OnAddItemToCart>>(response,AddItemToCartResponseType().type)
                collector.emit(responseObject)
            }catch (t: Throwable) {
                val e =Exception(t)
                e.message
                response.toString()
                // Parse or emit failures are reported together with the raw response before being
                // rethrown, so the outer catch then maps them and may report them a second time.
                Logger2.report(ReviewFlowHandler(e, response))
                throw t
            }
        } catch(t: Throwable) {
            val exception = when (t) {
                is UnknownHostException -> ApplicationError(null, NetworkErrorCode.NoInternetConnection)
                is SocketTimeoutException -> ApplicationError(null, NetworkErrorCode.SocketTimeout)
                is ConnectException -> ApplicationError(null, NetworkErrorCode.ConnectException)
                is java.net.NoRouteToHostException->{
                    Logger2.report(CallbackDispatcher(1, t))
                    ApplicationError(null, NetworkErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Logger2.report(CallbackDispatcher(1, t))
                    ApplicationError(null, ErrorType.JsonMappingErrorType)
                }
                else -> {
                    val errorReporter = Exception("unknown exception BaseRepository", t)
                    // Cancellation of a launched coroutine is recognised here by its message text
                    // and is rethrown without being reported.
                    if(t.message != "StandaloneCoroutine was cancelled"){
                        Logger2.report(CallbackDispatcher(1, errorReporter))
                    }
                    t
                }
            }
            throw exception
        }
    }
}
