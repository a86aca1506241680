package com.elmerio.model.components

import com.google.gson.annotations.SerializedName

/**
 * The paging of a list answer. Lists start at page 1; next is the next page's link, null on the
 * last page.
 */
data class Pagination(
    @SerializedName("current_page") var currentPage: Int = 1,
    var total: Int = 0,
    var next: String? = null
)
