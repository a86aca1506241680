/*
 * Calls a suspending request for a JSON object, parses it with Gson as a BaseModel and emits the
 * result to the given flow collector. The inner handler logs the response whenever parsing or
 * emitting fails, then rethrows the same exception. The outer handler maps host, timeout, connect,
 * route and JSON syntax failures to ApplicationError codes. All other throwables leave unchanged
 * after an optional log.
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
import com.elmerio.model.components.order.BaseModel
import app.domain.BaseRepository as RepositoryHelper
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BaseModelFlowCollectorCopy(private val block: suspend () -> JsonObject, private val helper: RepositoryHelper) {
    /**
     * Nothing is emitted on failure, and every error, mapped or not, propagates out of collect.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(result: FlowCollector<BaseModel>){
        try {
            val responseJson = block.invoke()
            try {

                // Parsing and emitting share one try block, so an exception raised by a downstream
                // collector during emit is also logged with the response JSON.
                result.emit(Gson().fromJson<BaseModel>(responseJson, BaseModelCopyTypeToken().type))
            } catch (exception: Throwable){

                val latestException = Exception(exception)
                latestException.message
                responseJson.toString()
                Logger2.log( ReviewFlowHandler(latestException, responseJson))
                // Report the response that failed, then let the outer handler map the error
                throw exception
            }
        } catch (exception:Throwable) {
            // For example, a malformed body raises JsonSyntaxException, which is logged and turned
            // into ApplicationError with JsonMappingErrorType.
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
                    Logger2.log( CallbackDispatcher(1, exception))
                    ApplicationError(errorCode = NetworkErrorCode.NoRouteToHostException)
                }
                is JsonSyntaxException -> {
                    Logger2.log( CallbackDispatcher(1, exception))
                    ApplicationError(errorCode = ErrorType.JsonMappingErrorType)
                }
                else -> {
                    val latestException = Exception("unknown exception BaseRepository", exception)
                        // Throwables carrying exactly this message skip the log but are still
                        // rethrown below.
                        if (exception.message != "StandaloneCoroutine was cancelled")
                            Logger2.log( CallbackDispatcher(1, latestException))
                    exception
                }
            }
            throw  error
        }
    }


     /**
      * Subclassing TypeToken lets Gson read BaseModel as the target type at runtime.
      */
     open class BaseModelCopyTypeToken : TypeToken<BaseModel?>()


}
