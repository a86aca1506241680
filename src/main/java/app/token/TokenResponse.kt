package app.token

import app.response.ResponseStatus

/** The outcome of saving a sign-in token on the server: its status and, on success, the token. */
data class TokenResponse(
    val status: ResponseStatus? = null,
    val data: String? = null
)
