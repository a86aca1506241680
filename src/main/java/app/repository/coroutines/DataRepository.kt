package app.repository.coroutines

import kotlinx.coroutines.flow.flow
import app.api.StoreApi
import app.domain.BaseRepository

/**
 * api is public so that the suspend lambdas can call it directly.
 */
class DataRepository(val api: StoreApi) : BaseRepository() {
    fun customCategories() = flow(CustomCategoriesFlowContinuation(CustomCategoriesSuspendLambda(this)::invoke, this)::invoke)
}
