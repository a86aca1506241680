/*
 * Captures one order id; invoking fetches that order's details through the repository's api.
 */
package app.repository.coroutines

class FetchOrderDetailsSuspendLambda(
    private val repository: OrdersRepository,
    private val orderId: Long
) {
    suspend operator fun invoke() = repository.api.getOrderDetails(orderId)
}
