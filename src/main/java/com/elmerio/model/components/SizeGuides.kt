package com.elmerio.model.components

import java.io.Serializable

/** A product's size guide (GET products/{id}/size-guides): its name and HTML table. */
data class SizeGuides(
    val name: String? = null,
    val description: String? = null
) : Serializable
