/*
 * Sends order-rating requests through OrderApi and wraps each in LiveData with the same loading,
 * result and finished sequence. The status selects the call: 1 lists ratings, 2 fetches one
 * order's rating, 3 rates the store, 4 rates shipping and 5 rates products. Store and shipping
 * bodies come from buildRatingParams, while the products body is built inline. Any other status
 * emits nothing between loading and finished.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.OrderApi
import app.network.Resource
import status.ResponseStatus
import app.base.BaseRequests
import com.google.gson.JsonObject
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

class RatingRequests : BaseRequests<OrderApi>(OrderApi::class.java) {

    fun buildRatingParams(
        orderID: Long,
        Comment: String,
        Rating: Float,
        ShippingCompanyId: Long
    ) = hashMapOf<String, Any>().apply {
        put("order_id", orderID)
        put("comment", Comment)
        put("rating", Rating)
        // A zero id leaves out the key; case 3 passes 0L, so a store rating never sends
        // shipping_company_id.
        if (ShippingCompanyId != 0L) {
            put("shipping_company_id", ShippingCompanyId)
        }
    }

    private suspend fun handleRequest(
        status: Int,
        orderID: Long,
        Comment: String,
        Rating: Float,
        ShippingCompanyId: Long,
        Products: ArrayList<JsonObject>
    ) = try {
        when (status) {
            1 -> {
                api.getRatings()
            }
            2 -> {
                api.getOrderRating(orderID)
            }

            3 -> { // store
                api.rateStore(buildRatingParams(orderID, Comment, Rating, 0L))
            }

            4 -> { // shipping
                api.rateShipping(
                    buildRatingParams(
                        orderID, Comment, Rating,
                        ShippingCompanyId
                    )
                )
            }

            5 -> { // products
                // The products body ignores Comment and Rating, sends the JsonObject list as it
                // is, and always sets feedback_status_done to 1.
                api.rateProducts(hashMapOf<String, Any>().apply {
                    put("order_id", orderID)
                    put("products", Products)
                    put("feedback_status_done", 1)
                })
            }
            else -> {
                null
            }
        }?.run {
            Resource(ResponseStatus.SUCCESS, this, null, status)
        }
    } catch (e: Exception) {
        // Errors are converted with the same status, so the error resource matches its loading and
        // finished emissions.
        responseHandler.handleError(e, status)
    }

    fun makeRequest(
        status: Int,
        orderID: Long,
        comment: String,
        Rating: Float,
        jsonItems: ArrayList<JsonObject>,
        ShippingCompanyId: Long
    ): LiveData<Resource<Any>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(status))
            // makeRequest takes jsonItems before ShippingCompanyId, but handleRequest expects them
            // in the reverse order, which these arguments follow.
            handleRequest(
                status,
                orderID,
                comment,
                Rating,
                ShippingCompanyId,
                jsonItems
            )?.let { emit(it) }
            emit(Resource.finished(status))
        }
}
