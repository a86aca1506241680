/*
 * Passes a throwable to an optional suspend handler as an ApplicationError, wrapping any other
 * throwable's text with the unexpected error type; a null handler does nothing.
 */
package utils.collect

import com.elmerio.api.requestConfiguration.ApplicationError
import app.network.error.ErrorType

internal class MapToApplicationError(
    private val throwable: Throwable,
    private val handler: (suspend (ApplicationError) -> Unit)?
) {

    suspend fun run() {
        handler?.invoke(
            throwable as? ApplicationError
                ?: ApplicationError(
                    throwable.toString(),
                    errorCode = ErrorType.UnexpectedErrorType
                )
        )
    }

}
