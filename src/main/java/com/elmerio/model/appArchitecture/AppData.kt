package com.elmerio.model.appArchitecture

import android.content.Context
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.IntroModel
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
    @SerializedName("categories_design") var categoriesDesign: CategoriesType? = null,
    var font: String? = null,
    @SerializedName("joker_color") var jokerColor: Long? = null,
    @SerializedName("text_joker_color") var textJokerColor: Long? = null,
    @SerializedName("components_style") var componentsStyle: ComponentsStyle? = null,
    @SerializedName("splash_type") var splashType: SplashType? = null,
    /** The intro pages shown before the store shell: each page holds its image in each size. */
    @SerializedName("intro_images") var introImages: ArrayList<ArrayList<IntroModel>>? = null
) {
    /**
     * Hands the look to the process-wide settings, where the screens read it: the app bar's
     * colours, the font (a file under assets/fonts), the joker colours and the component styles.
     * What the data leaves out keeps its current value.
     */
    fun parse(context: Context) {
        AppSettingsHolder.instance.apply {
            appBar?.bg?.let { actionBarColor = it.toInt() }
            appBar?.iconsColor?.let { iconColor = it.toInt() }
            font?.let { appFont = it }
            jokerColor?.let {
                appJokerColor = it.toInt()
                isJokerColorSet = true
            }
            this@AppData.textJokerColor?.let { textJokerColor = it.toInt() }
            componentsStyle?.productCell?.let { productCellStyleStyle = it }
            componentsStyle?.productDetailsImageSize?.let { productDetailsImageSize = it }
            componentsStyle?.sliderIndicatorType?.let { sliderIndicatorType = it }
        }
    }

    /** Colours are ARGB numbers, icons are icon-font code points. */
    data class AppBar(
        var bg: Long? = null,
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
