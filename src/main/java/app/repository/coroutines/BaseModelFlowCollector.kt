/*
 * Runs a suspending request that returns a JSON object, converts it with Gson into a BaseModel and
 * emits it to the caller's flow collector. Any failure leaves collect as a thrown exception.
 * Conversion or emit failures are first logged together with the raw response. Common network and
 * JSON errors are then replaced by ApplicationError values with fixed codes, and any other error
 * is rethrown as it is.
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

class BaseModelFlowCollector(private val block: suspend () -> JsonObject, private val helper: RepositoryHelper) {
    /**
     * Emission only happens after parsing succeeds, so a downstream collector gets either one
     * BaseModel or an exception, never a half-built value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(result: FlowCollector<BaseModel>){
        try {
            val responseJson = block.invoke()
            try {
                // The TypeToken subclass supplies the runtime Type for Gson, and a new Gson
                // instance is built on every call.
                val baseModel: BaseModel = Gson().fromJson<BaseModel>(responseJson, BaseModelTypeToken().type)
                result.emit(baseModel)
            } catch (exception: Throwable){
                val latestException = Exception(exception)
                latestException.message
                responseJson.toString()
                Logger2.log( ReviewFlowHandler(latestException, responseJson))
                // Report the response that failed, then let the outer handler map the error
                throw exception
            }
        } catch (exception:Throwable) {
            // For example, if the request throws UnknownHostException, the caller receives
            // ApplicationError with NoInternetConnection instead of the socket error.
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
                        // A cancellation whose message matches this text is still rethrown, but no
                        // report is logged for it.
                        if (exception.message != "StandaloneCoroutine was cancelled")
                            Logger2.log( CallbackDispatcher(1, latestException))
                    exception
                }
            }
            throw  error
        }
    }


     open class BaseModelTypeToken : TypeToken<BaseModel?>()


}
