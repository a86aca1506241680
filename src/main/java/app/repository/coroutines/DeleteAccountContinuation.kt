/*
 * Invoking it calls deleteAccount on the auth service held by the repository.
 */
package app.repository.coroutines

class DeleteAccountContinuation(private val repository: AuthRepository){
    suspend operator fun invoke() = repository.authService.deleteAccount()
}
