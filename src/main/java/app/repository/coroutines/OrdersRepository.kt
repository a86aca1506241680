/*
 * Repository holding the order action API used by the cancel and reorder continuations.
 */
package app.repository.coroutines

import app.api.OrderActionApi
import app.domain.BaseRepository

class OrdersRepository(val api: OrderActionApi) : BaseRepository();
