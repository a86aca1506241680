/*
 * Awaits the deferred request and returns its value, or whatever it throws, as a Result.
 */
package app.network

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

suspend fun <T> sendRequestAsync(
    request: Deferred<T>
): Result<T> = coroutineScope {
    try {
        Result.success(request.await())
    } catch (error: Throwable) {
        Result.failure<T>(error)
    }
}
