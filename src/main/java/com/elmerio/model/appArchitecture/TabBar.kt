package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName

/**
 * The bottom navigation: its colours (ARGB numbers) and one tab per screen.
 */
data class TabBar(
    var bg: Long? = null,
    @SerializedName("selected_tab_color") var selectedTabColor: Long? = null,
    @SerializedName("unselected_tab_color") var unselectedTabColor: Long? = null,
    var tabs: ArrayList<Tab>? = null
) {
    /** icon is an icon-font code point. */
    data class Tab(
        var type: ScreenType? = null,
        var text: String? = null,
        var position: Int? = null,
        var icon: Long? = null
    )
}
