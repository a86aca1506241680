package com.elmerio.model.components

/** A store page (GET store/pages/{page_id}): its title and HTML content. */
data class Page(
    val name: String? = null,
    val content: String? = null
)
