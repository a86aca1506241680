package app.network

import status.ResponseStatus as Status

/**
 * The factories set only status and request id; data and message stay null.
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val requestId: Int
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

        /**
         * Creates FINISHED [Resource], the last one a request emits
         */
        fun finished(requestId: Int) =
            Resource<Nothing>(Status.FINISHED, null, null, requestId)
    }
}
