package app.repository.coroutines

import app.api.AccountApi
import app.domain.BaseRepository

/**
 * Holds authService so continuations such as LogoutUserContinuation can reach it.
 */
class AuthRepository(val authService: AccountApi) : BaseRepository(){

}
