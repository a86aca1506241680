package app.repo

import app.api.OrderApi
import app.network.Resource
import com.elmerio.model.ResponseListModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class CategoryRequests : BaseRequest<OrderApi>(OrderApi::class.java) {

    /**
     * Only code 1 is handled; any other code returns null.
     */
    private suspend fun handelRequest(request: Int): Resource<ResponseListModel<*>>? {
        return try {
            val data = when (request) {
                1 -> api.getCategories()
                else -> null
            }
            if (data != null) Resource(1, data, null, request) else null
        } catch (e: Exception) {
            exceptionHandler.getError(e, request)
        }
    }

    /**
     * Emits loading, then the result if non-null, and always finished last.
     */
    fun makeRequest(requestType: Int) = liveData(Dispatchers.IO) {
        emit(Resource.loading(requestType))
        val result = handelRequest(requestType)
        if (result != null) emit(result)
        emit(Resource.finished(requestType))
    }
}
