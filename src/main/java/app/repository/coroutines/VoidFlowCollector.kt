/*
 * Performs a suspending request that returns a JSON object, runs it through Gson with a Void type
 * token and emits whatever Gson produces to the caller's flow collector. A normal return from
 * collect therefore signals that the request and conversion succeeded. Parse or emit errors are
 * logged along with the raw JSON before being rethrown. Outside that block, network and
 * JSON-syntax errors become ApplicationError values with matching codes, while anything else
 * propagates as it was.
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
import app.domain.BaseRepository as RepositoryHelper
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class VoidFlowCollector(private val block: suspend () -> JsonObject, private val helper: RepositoryHelper) {
    /**
     * Emission happens at most once per call, and only after the request has completed without
     * throwing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(result: FlowCollector<Void>) {
        try {
            val responseJson = block.invoke()
            try {
                // Gson is given the Void type from VoidTypeToken; a new Gson instance is created
                // each time.
                result.emit(
                    Gson().fromJson(
                        responseJson,
                        VoidTypeToken().type
                    )
                )
            } catch (exception: Throwable) {
                // The report carries both a wrapping exception and the response object, while the
                // original exception is the one rethrown.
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
            // For example, a SocketTimeoutException from the request leaves collect as
            // ApplicationError with the SocketTimeout code.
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
                    // When the message matches this exact text the throwable is still rethrown,
                    // just without a report.
                    if (exception.message != "StandaloneCoroutine was cancelled") Logger2.log(
                        CallbackDispatcher(1, latestException)
                    )
                    exception
                }
            }
            throw  error
        }
    }

    /**
     * The TypeToken subclass provides the Void target type for the Gson call above.
     */
    open class VoidTypeToken : TypeToken<Void?>()


}
