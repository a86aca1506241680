/*
 * Forwards the "message" string from a response's JSON data to the view model as an
 * OrderEvent.ShowMessage; null data or a missing key sends nothing.
 */
package app.orders.details

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel
import com.elmerio.model.ResponseModel

class ShowMessageHandler(private  val viewModel: OrderDetailsViewModel) : (ResponseModel<*>) -> Unit {
    override fun invoke(response: ResponseModel<*>) {
        (response.data as JsonObject?)?.get("message")?.asString?.let {
            viewModel.sendAction(OrderEvent.ShowMessage(it))
        }
    }
}
