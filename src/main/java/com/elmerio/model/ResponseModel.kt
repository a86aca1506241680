package com.elmerio.model

import com.elmerio.model.components.order.BaseModel

/**
 * The envelope of every single-object API answer: the payload under "data", with the success
 * flag, message and error of every answer.
 */
class ResponseModel<T>(
    var data: T? = null
) : BaseModel()
