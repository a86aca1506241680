/*
 * Fetches a JsonObject through the supplied suspend function, wraps it via Gson as a
 * ResponseModel<JsonObject> so the payload stays a JSON tree, and emits it to the flow collector.
 * The two nested try blocks split the work: the inner one logs parse and emit failures with the
 * raw body, and the outer one converts every failure into either an ApplicationError with a
 * network or mapping code, or the original throwable.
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
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class JsonElementFlowContinuation(
    private val block: suspend () -> JsonObject,
    private val repository: BaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseModel<JsonObject>>) {
        try {
            val responseModel = block()
            try {
                val responseObject =
                    Gson().fromJson<ResponseModel<JsonObject>>(
                        responseModel,
                        JsonElementResponseType().type
                    )
                collector.emit(responseObject)
            } catch (t: Throwable) {
                val e = Exception(t)
                e.message
                responseModel.toString()
                Logger2.report(ReviewFlowHandler(e, responseModel))
                throw t
            }
        } catch (t: Throwable) {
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
