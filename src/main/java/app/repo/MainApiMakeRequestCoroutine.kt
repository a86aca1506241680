/*
 * Emits a loading Resource, then the repository result if there is one, then a finished Resource,
 * all tagged with the same request code.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource
import com.elmerio.model.ResponseListModel

suspend fun LiveDataScope<Resource<ResponseListModel<*>>>.makeRequest(
    request: Int = 0,
    page: Int = 1,
    repo: MainAPIsRequests
) {

    emit(Resource.loading(request))

    val res = repo.makeRequest(request, page)

    res?.let {

        emit(it)
    }

    emit(Resource.finished(request))

}
