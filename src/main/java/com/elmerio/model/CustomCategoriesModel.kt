/*
 * Models the custom categories screen as Gson reads it: a design block for the screen's layout and
 * a tree of sections. Each CustomCategory may hold subCategories, and each CategorySettings may
 * hold its own items and brands. Enum fields take their values from the JSON strings that match
 * the constant names.
 */
package com.elmerio.model

import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Settings
import com.google.gson.annotations.SerializedName

/**
 * The custom categories screen (GET component/classifications): its design and its sections.
 */
data class CustomCategoriesModel(
    val design: CategoriesDesign? = null,
    val categories: ArrayList<CustomCategory>? = null
) {
    /** Colours are ARGB numbers. */
    data class CategoriesDesign(
        val type: AppData.CategoriesType? = null,
        val grid: Grid? = null,
        @SerializedName("side_menu_design") val sideMenuDesign: SideMenuDesign? = null,
        @SerializedName("selected_banner_frame_edges") val selectedBannerFrameEdges: FrameType? = null,
        @SerializedName("selected_text_image_frame_edges") val selectedTextImageFrameEdges: FrameType? = null,
        @SerializedName("show_search_bar") val showSearchBar: Boolean? = null,
        @SerializedName("show_side_menu") val showSideMenu: Boolean? = null,
        @SerializedName("show_top_menu") val showTopMenu: Boolean? = null,
        @SerializedName("selected_category_color") val selectedCategoryColor: Long? = null,
        @SerializedName("unselected_category_color") val unselectedCategoryColor: Long? = null
    )

    data class Grid(
        @SerializedName("row_product_count") val rowProductCount: Int? = null,
        @SerializedName("selected_grid_frame_edges") val selectedGridFrameEdges: FrameType? = null
    )

    /** A section; opened and isSelected are the screen's state. */
    data class CustomCategory(
        val id: Long? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        @SerializedName("sub_categories") val subCategories: ArrayList<CustomCategory>? = null
    ) {
        /**
         * Because opened and isSelected are declared in the body, they are left out of equals,
         * hashCode, toString and copy, so a copy starts with both set to false. The JvmName makes
         * Java see the getter as isOpened().
         */
        @get:JvmName("isOpened")
        var opened: Boolean = false
        var isSelected: Boolean = false
    }

    /** A section's or an entry's content; icon is an icon-font code point. */
    data class CategorySettings(
        val id: String? = null,
        val title: String? = null,
        val image: String? = null,
        val icon: Long? = null,
        val collapsible: Boolean? = null,
        val link: Settings.Link? = null,
        val items: ArrayList<CategorySettings>? = null,
        val brands: ArrayList<CategorySettings>? = null
    )

    /** A section's layout; view types are its ordinals. */
    enum class Type { FixedBanner, TextAndPicture, Grid, FamousBrands }

    /**
     * Gson matches constants by their exact name, case included, so an unknown string such as
     * "curved" reads as null.
     */
    enum class FrameType { FULL, CURVED, OVAL, Corner }

    enum class SideMenuDesign { Name, NameIcon, NameImage, Image }
}
