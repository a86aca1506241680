/*
 * Chooses an OrderApi orders call from the request code for the given page, wraps a non-null model
 * as a SUCCESS Resource carrying that code, and hands any exception to the inherited response
 * handler.
 */
package app.repo

import app.api.OrderApi
import app.base.BaseRequests
import app.network.Resource
import status.ResponseStatus
import com.elmerio.model.ResponseListModel

class OrdersRequests : BaseRequests<OrderApi>(OrderApi::class.java) {

    suspend fun handelRequest(
        request: Int,
        page: Int,
    ): Resource<ResponseListModel<*>>? {

        return try {

            // Code 1 calls getOrders and code 2 calls getOrdersByStatus with "pending"; any other
            // code, such as 3, gives a null model and a null return.
            val model: ResponseListModel<*>? = when (request) {

                1 -> api.getOrders(page)

                2 -> api.getOrdersByStatus(
                    status = "pending",
                    page = page
                )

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
