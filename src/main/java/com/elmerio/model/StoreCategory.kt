/*
 * A store category that can nest: items holds child categories of the same type, and numId is read
 * from the JSON key id_.
 */
package com.elmerio.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName

data class StoreCategory(
    var id: String? = null,
    @JsonName("id_")
    var numId: Long? = null,
    var name: String? = null,
    var url: String? = null,
    var items: ArrayList<StoreCategory>? = null
) {
    // UI state, kept out of equals/hashCode/toString
    var hasThirdLevel: Boolean = false
    var isOpen: Boolean = false
}
