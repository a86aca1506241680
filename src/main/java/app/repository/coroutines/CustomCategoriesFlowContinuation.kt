/*
 * Executes a suspend call yielding a JsonObject, converts it through Gson into a
 * ResponseModel<CustomCategoriesModel> and emits it once to the collector. Any throwable from the
 * call, the parse or the downstream emit is translated: unreachable host, timeout, refused
 * connection, missing route and malformed JSON become ApplicationError instances, while other
 * types pass through as they are.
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
import com.elmerio.model.CustomCategoriesModel
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CustomCategoriesFlowContinuation(
    private val block: suspend () -> JsonObject,
    private val repository: BaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseModel<CustomCategoriesModel>>) {
        try {
            val responseModel = block()
            try {
                val responseObject =
                    Gson().fromJson<ResponseModel<CustomCategoriesModel>>(
                        responseModel,
                        CustomCategoriesResponseType().type
                    )
                // Emitting inside the inner try means exceptions raised by downstream collectors
                // are also logged alongside this response and translated below.
                collector.emit(responseObject)
            } catch (t: Throwable) {
                val e = Exception(t)
                e.message
                responseModel.toString()
                Logger2.report(ReviewFlowHandler(e, responseModel))
                throw t
            }
        } catch (t: Throwable) {
            // Example: a SocketTimeoutException during block() skips the inner catch and ends here
            // as ApplicationError(null, NetworkErrorCode.SocketTimeout); within this when, only
            // the no-route, JSON and unknown branches write to Logger2.
            val exception = when (t) {
                is UnknownHostException -> ApplicationError(null, NetworkErrorCode.NoInternetConnection)
                is SocketTimeoutException -> ApplicationError(null, NetworkErrorCode.SocketTimeout)
                is ConnectException -> ApplicationError(null, NetworkErrorCode.ConnectException)
                is java.net.NoRouteToHostException ->{
                    Logger2.report(CallbackDispatcher(1, t))
                    ApplicationError(null, NetworkErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Logger2.report(CallbackDispatcher(1, t))
                    ApplicationError(null, ErrorType.JsonMappingErrorType)
                }
                else -> {
                    val errorReporter = Exception("unknown exception BaseRepository", t)
                    // Messages equal to this cancellation text are skipped for reporting but still
                    // thrown.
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
