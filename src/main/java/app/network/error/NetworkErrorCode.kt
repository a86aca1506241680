package app.network.error

enum class NetworkErrorCode(
    val code: Int? = null,
): ErrorType {
    SeeOtherCart(code = 303),
    Unauthorized(code = 401),
    Forbidden(code = 403),
    NoInternetConnection,
    SocketTimeout,
    ConnectException,
    NoRouteToHostException;

    /**
     * Constants without a code share the null key, and associateBy keeps the last, so null maps to
     * NoRouteToHostException.
     */
    companion object {
        // Constants keyed by their HTTP status code, built on first use
        private val map by lazy { values().associateBy(NetworkErrorCode::code) }
    }

    /**
     * For example "401 Unauthorized"; codeless constants print as "null NoInternetConnection".
     */
    override fun toString(): String { return "$code $name" }
}
