package app.repository.coroutines

import app.api.OrderActionApi
import base.BaseRepository

/**
 * The api is public because the order continuations call it directly.
 */
class OrdersRepository(val api: OrderActionApi) : BaseRepository();
