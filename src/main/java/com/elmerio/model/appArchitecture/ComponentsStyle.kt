/*
 * Holds the schema's component styles as parsed from JSON; AppData.parse copies each style that is
 * not null into the process-wide settings, so a style the schema leaves out keeps its current
 * value there.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName

/**
 * The schema's component styles: how product cells, the product details image and slider
 * indicators look.
 */
data class ComponentsStyle(
    @SerializedName("product_cell") var productCell: ProductCellStyle? = null,
    @SerializedName("product_details_image_size") var productDetailsImageSize: ProductDetailsImageSize? = null,
    @SerializedName("slider_indicator_type") var sliderIndicatorType: IndicatorType? = null
) {
    /**
     * A cell shows its favourite button unless the schema sends false; the other styles stay null
     * when they are left out.
     */
    data class ProductCellStyle(
        @SerializedName("image_size") var imageSize: ProductCellImageSize? = null,
        @SerializedName("image_type") var imageType: ProductCellImageType? = null,
        @SerializedName("button_type") var buttonType: ProductCellButtonType? = null,
        @SerializedName("badge_type") var badgeType: ProductCellBadgeType? = null,
        @SerializedName("show_favorite_button") var showFavoriteButton: Boolean = true
    )

    /**
     * Gson maps each schema string to the enum value of the same name, and an unknown string
     * leaves the field null.
     */
    enum class ProductCellImageSize { large }
    enum class ProductCellImageType { full }
    enum class ProductCellButtonType { corner, fit, wide }
    enum class ProductCellBadgeType { corner, label, ribbon, star }
    enum class ProductDetailsImageSize { large }
    enum class IndicatorType { dotedAnimation, numeric }
}
