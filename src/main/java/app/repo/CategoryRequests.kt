/*
 * Loads categories through OrderApi as LiveData. makeRequest emits loading, then the Resource from
 * handelRequest, then finished, all tagged with the request code. load only forwards to
 * makeRequest.
 */
package app.repo

import app.api.OrderApi
import app.base.BaseRequests
import app.network.Resource
import status.ResponseStatus
import com.elmerio.model.ResponseListModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class CategoryRequests : BaseRequests<OrderApi>(OrderApi::class.java) {

    private suspend fun handelRequest(request: Int): Resource<ResponseListModel<*>>? {
        return try {
            // Only code 1 maps to a call. Any other code yields null, so only loading and finished
            // are emitted.
            val data = when (request) {
                1 -> api.getCategories()
                else -> null
            }
            if (data != null) Resource(ResponseStatus.SUCCESS, data, null, request) else null
        } catch (e: Exception) {
            responseHandler.handleError(e, request)
        }
    }

    fun makeRequest(requestType: Int) = liveData(Dispatchers.IO) {
        emit(Resource.loading(requestType))
        val result = handelRequest(requestType)
        if (result != null) emit(result)
        emit(Resource.finished(requestType))
    }

    /** The store shell's name for [makeRequest]: it loads the categories the app bar strip shows. */
    fun load(requestType: Int) = makeRequest(requestType)
}
