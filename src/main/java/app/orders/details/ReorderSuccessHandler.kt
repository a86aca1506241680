/*
 * Turns a successful reorder response into a ReorderSucceeded event carrying the server message
 * and the new cart id.
 */
package app.orders.details

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel
import analytics.AnalyticsEvents

class ReorderSuccessHandler(private val viewModel: OrderDetailsViewModel) : (ResponseModel<*>) -> Unit {
    override fun invoke(response: ResponseModel<*>) {
        (response.data as JsonObject?)?.let {data ->
            AnalyticsEvents.logCustomEvent("send_reorder")
            val cartId = data.get("cart_id").asLong
            // The analytics event is already logged above, so a response without a message is
            // counted but sends no event.
            response.message?.let {message ->
                viewModel.sendAction(OrderEvent.ReorderSucceeded(message, cartId))
            }
        }
    }
}
