/*
 * Invoking awaits the api's payment methods request and returns its result unchanged.
 */
package app.repository.coroutines

class PaymentMethodsSuspendLambda(private val repository: DataRepository) {

    suspend operator fun invoke() = repository.api.getPaymentMethods()
}
