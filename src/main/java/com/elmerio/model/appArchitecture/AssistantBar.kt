package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.google.gson.annotations.SerializedName

/**
 * The bar under the app bar: a search field or a category strip, with the strip's colours.
 */
data class AssistantBar(
    var type: AssistantBarType? = null,
    @SerializedName("category_bar") var categoryBar: CategoryBar? = null
) {
    data class CategoryBar(
        @SerializedName("selected_item_color") var selectedItemColor: Long? = null,
        @SerializedName("unselected_item_color") var unselectedItemColor: Long? = null
    )
}
