package com.elmerio.model.components

import java.io.Serializable

/** A brand (GET brands): its logo for lists and its banner and description for its page. */
data class Brand(
    val id: Long? = null,
    val name: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val description: String? = null
) : Serializable
