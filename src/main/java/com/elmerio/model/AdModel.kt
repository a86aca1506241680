package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * A promo bar ad (GET advertisements, prefs key "app_ads"). pages lists where it shows ("all",
 * "home", "category", "product" …); closeIn the pages where the customer closed it; currentPage
 * the page it is shown on now.
 */
data class AdModel(
    var description: String? = null,
    var pages: ArrayList<String>? = null,
    @SerializedName("close_in") var closeIn: ArrayList<String?> = arrayListOf(),
    @SerializedName("current_page") var currentPage: String? = null,
    var style: Style? = null,
    var type: Type? = null
) {
    /** Colours are "#RRGGBB" strings; icon an icon-font code point. */
    data class Style(
        @SerializedName("background_color") var backgroundColor: String? = null,
        @SerializedName("font_color") var fontColor: String? = null,
        var icon: Long? = null
    )

    /** Where the ad leads: name is product, page, category, offers or external_link. */
    data class Type(
        var id: Long? = null,
        var name: String? = null,
        var url: String? = null
    )
}
