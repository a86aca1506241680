package com.elmerio.model

/**
 * The envelope of every single-object API answer: the payload under "data" and the server's message.
 */
data class ResponseModel<T>(
    var data: T? = null,
    var message: String? = null
)
