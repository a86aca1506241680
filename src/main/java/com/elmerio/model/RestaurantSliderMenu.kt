/*
 * A mutable slider menu entry; isSelect starts false and every other field starts null.
 */
package com.elmerio.model

data class RestaurantSliderMenu(
    var id: Long? = null,
    var name: String? = null,
    var icon: String? = null,
    var isSelect: Boolean = false,
    var loginItem: String? = null
)
