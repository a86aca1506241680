package com.elmerio.model.components

/** A product tag; its products list under it. */
data class Tag(
    val id: Long? = null,
    val name: String? = null
)
