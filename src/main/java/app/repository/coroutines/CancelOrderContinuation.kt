/*
 * Calls the orders API to cancel the given order and returns its raw JSON reply.
 */
package app.repository.coroutines

import com.google.gson.JsonObject

class CancelOrderContinuation(private val repository: OrdersRepository, private val orderId:Long) {
    suspend operator fun invoke(): JsonObject {
        return repository.api.cancelOrder(orderId);
    }
}
