package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Runs an API interface's deferred call for a view model; a failed call gives a failed Result. */
class NetworkUtils {
    fun <T> startDataSync(request: Deferred<T>): Deferred<Result<T>> =
        CoroutineScope(Dispatchers.IO).async { runCatching { request.await() } }
}
