/*
 * Sends address and branch requests through AddressApi and exposes them as LiveData. launchRequest
 * runs sendRequest on the IO dispatcher and emits a loading Resource, then the result, then a
 * finished Resource. sendRequest chooses the endpoint by type and turns any exception into the
 * response handler's error Resource for that type.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.AddressApi
import app.network.Resource
import status.ResponseStatus
import app.base.BaseRequests
import kotlinx.coroutines.Dispatchers

class BranchRequests : BaseRequests<AddressApi>(AddressApi::class.java) {

    suspend fun sendRequest(
        lat: Double,
        lang: Double,
        type: Int,
        id: Long,
        shippingMethodId: Long,
        name: String,
        body: HashMap<String, Any>
    ): Resource<Any>? {
        try {
            // The request type selects the endpoint
            val response = when (type) {
                // Type 1 fetches branches and type 2 addresses. Types 3 and 4 add or update a
                // location built from the name and coordinates. Type 5 deletes by id, and type 6
                // assigns shippingMethodId with the body.
                1 -> api.getBranches()
                2 -> api.getAddresses()
                3 -> api.addLocation(buildLocationBody(name, lat, lang))
                4 -> api.updateLocation(id, 1, buildLocationBody(name, lat, lang))
                5 -> api.deleteAddress(id)
                6 -> api.assignShipping(shippingMethodId, body)
                else -> null
            }
            // Any other type, or a null response, falls through to return null, so launchRequest
            // emits nothing between loading and finished.
            if (response != null) return Resource(ResponseStatus.SUCCESS, response, null, type)

        } catch (e: Exception) { return responseHandler.handleError(e, type) }
        return null
    }

    fun buildLocationBody(name: String, lat: Double, lang: Double): HashMap<String, Any> {
        val body: HashMap<String, Any> = hashMapOf("name" to name)
        body["lat"] = lat
        // The lang argument is stored as the longitude under the lng key.
        body["lng"] = lang

        return body
    }

    fun launchRequest(
        type: Int, name: String = "", lat: Double = 0.0, lang: Double = 0.0, id: Long = 0,
        shippingMethodId: Long = 0, body: HashMap<String, Any> = HashMap()
    ): LiveData<Any?> =
        liveData(Dispatchers.IO) {
            // Example: launchRequest(5, id = 42) emits loading(5), then the deleteAddress(42)
            // result or its error Resource, then finished(5).
            emit(Resource.loading(type))
            sendRequest(lat, lang, type, id, shippingMethodId, name, body)?.let { emit(it) }
            emit(Resource.finished(type))
        }

}
