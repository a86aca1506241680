/*
 * Acts as a flow body that awaits a JSON-returning block and emits the reply once, decoded as a
 * ResponseModel holding a string-to-boolean map. Every throwable from the block, the cast,
 * decoding or the emit is rethrown through mapError. Decoding and emit failures are logged with
 * the response body first.
 */
package app.repository.coroutines

import analytics.ReviewFlowHandler
import app.network.error.ErrorType
import app.network.error.NetworkErrorCode
import app.observers.CallbackDispatcher
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import com.google.gson.reflect.TypeToken
import app.domain.BaseRepository
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

class ToFlowMapLambda(private val block: suspend () -> JsonElement,
                      private val base: BaseRepository) {
    /**
     * The TypeToken subclass preserves HashMap<String, Boolean> inside ResponseModel for Gson's
     * reflective decoding.
     */
    private class ResponseMapTypeToken : TypeToken<ResponseModel<HashMap<String, Boolean>>>()

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        try {
            // Only a top-level object passes this cast; a JsonArray reply, for instance, throws
            // ClassCastException, which mapError logs and rethrows unchanged.
            val responseField = block() as JsonObject

            try {
                val response: Any = Gson().fromJson(
                    responseField,
                    ResponseMapTypeToken().type
                )

                // The emit is inside the inner try, so an exception thrown by the downstream
                // collector is also logged with this JSON before being mapped.
                collector.emit(response)
            } catch (ex: Throwable) {
                val error = Exception(ex)
                error.message
                responseField.toString()

                Logger2 log ReviewFlowHandler(error, responseField)
                throw ex
            }

        } catch (ex: Throwable) {
            throw mapError(ex)
        }
    }

    // Maps network and parsing failures to an ApplicationError; other failures are rethrown as they are
    private fun mapError(ex: Throwable): Throwable {
        return when (ex) {
            is UnknownHostException -> ApplicationError(errorCode = NetworkErrorCode.NoInternetConnection)
            is SocketTimeoutException -> ApplicationError(errorCode = NetworkErrorCode.SocketTimeout)
            is ConnectException -> ApplicationError(errorCode = NetworkErrorCode.ConnectException)
            is NoRouteToHostException -> {
                Logger2 log CallbackDispatcher(1, ex)
                ApplicationError(errorCode = NetworkErrorCode.NoRouteToHostException)
            }
            is JsonSyntaxException -> {
                // A JsonSyntaxException from decoding is therefore logged twice, once with the
                // body in the inner catch and once here, before it surfaces as
                // JsonMappingErrorType.
                Logger2 log CallbackDispatcher(1, ex)
                ApplicationError(errorCode = ErrorType.JsonMappingErrorType)
            }
            else -> ex.apply {
                val error = Exception("unknown exception BaseRepository", ex)

                if (ex.message != "StandaloneCoroutine was cancelled") {
                    Logger2 log CallbackDispatcher(1, error)
                }
            }
        }
    }
}
