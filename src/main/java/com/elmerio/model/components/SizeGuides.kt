package com.elmerio.model.components

import java.io.Serializable

/** A product's size guide (GET products/{id}/size-guides), handed whole to the size guide sheet. */
data class SizeGuides(
    val id: Long? = null,
    val name: String? = null,
    /** The guide itself, as HTML. */
    val content: String? = null
) : Serializable
