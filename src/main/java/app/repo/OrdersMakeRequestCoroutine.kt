/*
 * Emits loading, then the OrdersRequests result if there is one, then finished, all tagged with
 * the request code; a null result emits nothing between the two.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource
import com.elmerio.model.ResponseListModel

suspend fun LiveDataScope<Resource<ResponseListModel<*>>>.makeRequest(
    request: Int,
    page: Int,
    storeId: Long,
    repo: OrdersRequests
) {

    emit(Resource.loading(request))

    val res = repo.handelRequest(request, page)

    res?.let {

        emit(it)
    }

    emit(Resource.finished(request))

}
