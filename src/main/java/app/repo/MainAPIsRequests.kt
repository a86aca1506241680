/*
 * Calls the OrderApi endpoint chosen by a numeric request code for one page, wraps a non-null
 * model in a SUCCESS Resource tagged with that code, and passes any exception to the inherited
 * response handler.
 */
package app.repo

import app.api.OrderApi
import app.base.BaseRequests
import app.network.Resource
import status.ResponseStatus
import com.elmerio.model.ResponseListModel

class MainAPIsRequests : BaseRequests<OrderApi>(OrderApi::class.java) {

    suspend fun makeRequest(
        request: Int,
        page: Int,
    ): Resource<ResponseListModel<*>>? {

        return try {

            // Only code 0 has an API call, so any other code leaves model null and the method
            // returns null.
            val model: ResponseListModel<*>? = when (request) {

                0 -> api.getHomepageComponents(page = page)

                else -> null
            }

            model?.let {(

                Resource(

                    status = ResponseStatus.SUCCESS,

                    data = model,

                    message = null,

                    requestId = request
                )
            )}

        } catch (e: Exception) {
            responseHandler.handleError(e, request)
        }

    }
}
