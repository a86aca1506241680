/*
 * Exposes logout and account deletion as cold flows; each wraps a continuation in
 * BaseModelFlowCollector, so the request runs only on collection.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow
import app.api.AccountApi
import app.domain.BaseRepository

class AuthRepository(val authService: AccountApi) : BaseRepository(){
    fun logout() = flow(BaseModelFlowCollector(LogoutUserContinuation(this)::invoke, this)::collect)

    fun deleteAccount() = flow(BaseModelFlowCollector(DeleteAccountContinuation(this)::invoke, this)::collect)

}
