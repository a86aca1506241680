package com.elmerio.api.requestConfiguration

import app.network.error.ErrorType

/** A failed request as the view models get it: a message to show, if any, and what kind of failure it was. */
class ApplicationError(
    val errorMessage: String? = null,
    val errorCode: ErrorType? = null
) : Exception(errorMessage)
