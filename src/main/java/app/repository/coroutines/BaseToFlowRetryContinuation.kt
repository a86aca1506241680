/*
 * Calls the supplied block for a JSON reply, decodes it into ResponseModel<JsonObject> through
 * ResponseModelJsonListTypeToken and emits it to the collector. A failure in decoding or emitting
 * is first logged with the offending JSON and then rethrown into the shared outer catch. That
 * catch maps host lookup, timeout, connect, route and JSON syntax failures to ApplicationError
 * values and lets anything else escape as it was thrown.
 */
package app.repository.coroutines

import app.domain.BaseRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.ResponseModel
import app.network.error.ErrorType
import app.network.error.NetworkErrorCode
import kotlinx.coroutines.flow.FlowCollector
import analytics.ReviewFlowHandler
import app.observers.CallbackDispatcher
import logging.Logger2
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BaseToFlowRetryContinuation(private val block: suspend () -> JsonObject,
                                  private val repository: BaseRepository?) {
    suspend operator fun invoke(state: FlowCollector<ResponseModel<JsonObject>>) {
        try {
            // Request failures bypass the inner catch entirely; only decode and emit errors pass
            // through it.
            val json = block.invoke()
            try {
                // ResponseModelJsonListTypeToken resolves to ResponseModel<JsonObject>, so Gson
                // builds that generic type here.
                val resModelType: Type = ResponseModelJsonListTypeToken().type
                val data: ResponseModel<JsonObject> = Gson().fromJson(json, resModelType)
                state.emit(data);
            } catch (e : Throwable) {
                val exc = Exception(e)
                // The JSON is only reachable in this scope, so it is attached to the log before
                // rethrowing; a syntax error is then reported a second time below.
                Logger2.log(ReviewFlowHandler(exc, json))
                throw  e;
            }
        } catch (e: Throwable) {
            // Network and parsing failures become an ApplicationError; anything else is reported and rethrown
            throw when (e) {
                is UnknownHostException -> ApplicationError(null, NetworkErrorCode.NoInternetConnection)
                is SocketTimeoutException -> ApplicationError(null, NetworkErrorCode.SocketTimeout)
                is ConnectException -> ApplicationError(null, NetworkErrorCode.ConnectException)
                is NoRouteToHostException -> {
                    // NoRouteToHostException is logged, unlike the unknown host, timeout and
                    // connect cases, which are mapped silently.
                    Logger2.log(CallbackDispatcher(1, e))
                    ApplicationError(null, NetworkErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Logger2.log(CallbackDispatcher(1, e))
                    ApplicationError(null, ErrorType.JsonMappingErrorType)
                }
                else -> {
                    val exc = Exception("unknown exception BaseRepository", e)
                    // Reporting is skipped when the message equals this cancellation text, but the
                    // throwable is still rethrown.
                    if (e.message != "StandaloneCoroutine was cancelled") {
                        Logger2.log(CallbackDispatcher(1, exc))
                    }
                    // The original e propagates; the wrapped exception is used only for the
                    // report.
                    e
                }
            }
        }
    }
}
