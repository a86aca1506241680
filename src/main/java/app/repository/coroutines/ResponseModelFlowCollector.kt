/*
 * Executes a suspending call that returns a JSON object, and Gson parses it into a ResponseModel
 * whose generic payload stays a JsonObject. The parsed result is emitted to the caller's flow
 * collector. If parsing or emitting throws, the raw response is logged and the exception goes on
 * to the outer handler. The outer handler converts known network and JSON-syntax failures into
 * ApplicationError values and rethrows everything else unchanged. A caller's flow therefore either
 * receives exactly one ResponseModel or terminates with an exception.
 */
package app.repository.coroutines

import analytics.ReviewFlowHandler
import app.network.error.ErrorType
import app.network.error.NetworkErrorCode
import app.observers.CallbackDispatcher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.ResponseModel
import app.domain.BaseRepository as RepositoryHelper
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseModelFlowCollector(private val block: suspend () -> JsonObject, private val helper: RepositoryHelper) {
    /**
     * The network call runs first and must finish before any parsing, so request errors never
     * reach the response-logging branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(result: FlowCollector<ResponseModel<JsonObject>>) {
        try {
            val responseJson = block.invoke()
            try {

                // Gson uses the type from ResponseModelJsonType, so the payload field is built as
                // a JsonObject rather than being left to an erased generic.
                result.emit(
                    Gson().fromJson(
                        responseJson,
                        ResponseModelJsonType().type
                    )
                )
            } catch (exception: Throwable) {

                // Wrapping the failure gives the response report its own exception while the
                // original is the one rethrown.
                val latestException = Exception(exception)
                latestException.message
                responseJson.toString()
                Logger2.log(
                    ReviewFlowHandler(
                        latestException,
                        responseJson
                    )
                )
                // Report the response that failed, then let the outer handler map the error
                throw exception
            }
        } catch (exception: Throwable) {
            // Each branch produces the throwable that leaves collect. For example, a
            // ConnectException becomes ApplicationError with the ConnectException code, and only
            // route and JSON failures are logged here.
            val error: Throwable = when (exception) {
                is UnknownHostException -> {
                    ApplicationError(errorCode = NetworkErrorCode.NoInternetConnection)
                }

                is SocketTimeoutException -> {
                    ApplicationError(errorCode = NetworkErrorCode.SocketTimeout)
                }

                is ConnectException -> {
                    ApplicationError(errorCode = NetworkErrorCode.ConnectException)
                }

                is NoRouteToHostException -> {
                    Logger2.log(
                        CallbackDispatcher(
                            1,
                            exception
                        )
                    )

                    ApplicationError(errorCode = NetworkErrorCode.NoRouteToHostException)
                }

                is JsonSyntaxException -> {
                    Logger2.log(
                        CallbackDispatcher(
                            1,
                            exception
                        )
                    )

                    ApplicationError(errorCode = ErrorType.JsonMappingErrorType)
                }

                else -> {
                    val latestException =
                        Exception("unknown exception BaseRepository", exception)
                    // Only failures whose message differs from this text are reported; a matching
                    // one is rethrown silently.
                    if (exception.message != "StandaloneCoroutine was cancelled") {
                        Logger2.log(CallbackDispatcher(1, latestException))
                    }
                    exception
                }
            }
            throw  error
        }
    }








    /**
     * Extending TypeToken with ResponseModel<JsonObject> keeps the type argument at runtime, which
     * plain class literals would lose to erasure.
     */
    open class ResponseModelJsonType : TypeToken<ResponseModel<JsonObject>>()

}
