/*
 * Fetches JSON through the supplied block, decodes it with FavoriteListTypeToken into
 * ResponseListModel<Favorite> and emits the list model to a flow collector. If decoding or
 * emitting throws, the raw JSON is logged and the error goes on to the outer handler, which also
 * receives request failures. There, unknown host, timeout, connect, route and JSON syntax failures
 * become ApplicationError codes, and every other throwable is rethrown as it was.
 */
package app.repository.coroutines

import app.domain.BaseRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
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

class FavoritesToFlowContinuation(private val block: suspend () -> JsonObject,
                                  private val repository: BaseRepository?) {
    suspend operator fun invoke(state: FlowCollector<ResponseListModel<Favorite>>) {
        try {
            // A throwable from block goes straight to the outer catch without the JSON-bearing log
            // entry.
            val json = block.invoke()
            try {
                val resModelType: Type = FavoriteListTypeToken().type
                // Gson throws JsonSyntaxException here when the JSON does not fit the Favorite
                // list shape; the outer catch maps it to JsonMappingErrorType.
                val data:ResponseListModel<Favorite> = Gson().fromJson(json, resModelType)
                state.emit(data);
            } catch (e : Throwable) {
                val exc = Exception(e)
                // The raw JSON is reported here because the outer catch cannot reach it; a syntax
                // error is reported again below.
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
                    // This case and the syntax case are the only mapped errors that are also
                    // logged.
                    Logger2.log(CallbackDispatcher(1, e))
                    ApplicationError(null, NetworkErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Logger2.log(CallbackDispatcher(1, e))
                    ApplicationError(null, ErrorType.JsonMappingErrorType)
                }
                else -> {
                    val exc = Exception("unknown exception BaseRepository", e)
                    // Reporting is skipped when the message equals this cancellation text, yet e
                    // is still rethrown.
                    if (e.message != "StandaloneCoroutine was cancelled") {
                        Logger2.log(CallbackDispatcher(1, exc))
                    }
                    // The original throwable is rethrown; the wrapper only carries context for the
                    // log.
                    e
                }
            }
        }
    }
}
