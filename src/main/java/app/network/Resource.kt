package app.network

import status.ResponseStatus as Status

/**
 * Both factories set only status and request id; data and message stay null.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val reqId: Int
) {
    companion object Factory {
        /**
         * Creates LOADING [Resource]
         */
        fun loading(requestId: Int) =
            Resource<Nothing>(Status.LOADING, null, null, requestId)

        /**
         * Creates ERROR [Resource]
         */
        fun error(requestId: Int) =
            Resource<Nothing>(Status.ERROR, null, null, requestId)
    }
}
