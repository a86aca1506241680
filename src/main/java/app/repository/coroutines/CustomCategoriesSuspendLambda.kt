/*
 * Wraps the api's component classifications request in a suspend operator call.
 */
package app.repository.coroutines

class CustomCategoriesSuspendLambda(private val repository: DataRepository) {

    suspend operator fun invoke() = repository.api.getComponentClassifications()
}
