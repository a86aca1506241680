package app.repo

import androidx.lifecycle.liveData
import app.network.Resource
import kotlinx.coroutines.Dispatchers
import java.util.HashMap

fun BranchRequests.makeRequest(
    status: Int, latitude: Double, longitude: Double, addressID: Long,
    branchID: Long, text: String, Params: HashMap<String, Any>
) = liveData<Resource<Any>>(Dispatchers.IO) {
    emit(Resource.loading(status))
    // sendRequest takes latitude and longitude before status, unlike this function's parameter
    // order.
    sendRequest(latitude, longitude, status, addressID, branchID, text, Params)?.let {
        emit(it)
    }
    emit(Resource.finished(status))
}
