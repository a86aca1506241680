/*
 * Sealed set of order screen events, each a ViewEvent: loaded details, a message, or a reorder
 * result with its cart id.
 */
package app.orders.details

import app.observers.ViewEvent
import com.elmerio.model.components.order.OrderDetails

sealed class OrderEvent : ViewEvent()
{
    class OrderDetailsLoaded(val details : OrderDetails) : OrderEvent()
    class ShowMessage(val message: String) : OrderEvent()
    class ReorderSucceeded(val message: String, val cartId : Long) : OrderEvent()
}
