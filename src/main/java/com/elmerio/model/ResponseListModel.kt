package com.elmerio.model

import com.elmerio.model.components.Pagination

/**
 * The envelope of every list answer: the items under "data" and their paging.
 */
open class ResponseListModel<T>(
    var data: ArrayList<T>? = null,
    var pagination: Pagination? = null
)
