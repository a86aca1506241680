package app.repository.coroutines

import app.api.StoreApi
import app.domain.BaseRepository

/**
 * api is public so that the suspend lambdas can call it directly.
 */
class DataRepository(val api: StoreApi) : BaseRepository()
