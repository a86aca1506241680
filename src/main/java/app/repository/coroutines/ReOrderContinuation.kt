/*
 * Asks the orders API to reorder the given order and returns its raw JSON reply.
 */
package app.repository.coroutines

import com.google.gson.JsonObject

class ReOrderContinuation(private val repository: OrdersRepository, private val orderId:Long) {
    suspend operator fun invoke(): JsonObject {
        return repository.api.reorder(orderId);
    }
}
