package com.elmerio.model.appArchitecture

import android.content.Context
import com.google.gson.annotations.SerializedName

/**
 * How the app looks and is laid out (the schema's "app_data", prefs key "app_data"): the theme
 * (a store, or a restaurant with a menu), the bars and the tabs.
 */
data class AppData(
    @SerializedName("theme_type") var themeType: ThemeType? = null,
    @SerializedName("base_url") var baseURL: String? = null,
    var store: String? = null,
    @SerializedName("default_language") var defaultLanguage: SchemaModel.Supported? = null,
    @SerializedName("app_bar") var appBar: AppBar? = null,
    @SerializedName("assistant_bar") var assistantBar: AssistantBar? = null,
    @SerializedName("tab_bar") var tabBar: TabBar? = null,
    @SerializedName("categories_design") var categoriesDesign: CategoriesType? = null
) {
    /**
     * Readies the data after it is read: the tabs are put in their position order, which the tab
     * host follows when it adds the menu items.
     */
    fun parse(context: Context) {
        tabBar?.tabs?.sortBy { it.position ?: Int.MAX_VALUE }
    }

    /** Colours are ARGB numbers, icons are icon-font code points. */
    data class AppBar(
        var logo: String? = null,
        @SerializedName("icons_color") var iconsColor: Long? = null,
        @SerializedName("search_icon_code") var searchIconCode: Long? = null,
        @SerializedName("notification_icon_code") var notificationIconCode: Long? = null
    )

    /** default_ is a store with tabs, menu a restaurant with branches and a menu. */
    enum class ThemeType {
        @SerializedName("default") default_,
        menu
    }

    enum class SplashType { image, json_animation }

    enum class CategoriesType { Default, Custom }
}
