/*
 * Calls the auth service's logout through the given AuthRepository when invoked.
 */
package app.repository.coroutines

class LogoutUserContinuation(private val repository : AuthRepository){
    suspend operator fun invoke() = repository.authService.logout()
}
