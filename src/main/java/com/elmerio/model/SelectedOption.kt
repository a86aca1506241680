/*
 * An option whose value, of any type, and whose valueName stay mutable.
 */
package com.elmerio.model

data class SelectedOption(
    val id: Long? = null,
    var value: Any? = null,
    val name: String? = null,
    var valueName: String? = null
)
