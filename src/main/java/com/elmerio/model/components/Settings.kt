package com.elmerio.model.components

import com.elmerio.model.components.enums.LinkType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

/**
 * A home page component's settings. Which fields it uses follows its type: a banner an image and
 * a link, a slider or square photos their photos in items, a products section title, categoryId
 * and type, a counter title and endDate ("yyyy-MM-dd HH:mm:ss"), features storeFeatures, and
 * testimonials testimonial.
 */
data class Settings(
    val title: String? = null,
    val url: String? = null,
    val image: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    val type: ShowAllTypes? = null,
    val link: Link? = null,
    val items: JsonElement? = null,
    val design: Design? = null,
    @SerializedName("store_features") val storeFeatures: ArrayList<StoreFeatures>? = null,
    val testimonial: ArrayList<Testimonial> = arrayListOf()
) {
    /**
     * A products section's or slider's products, read from items (a JSON array) at each call: the
     * section's insert task drains the list it is given, and a section bound again needs them all.
     */
    val products: ArrayList<Product>
        get() {
            val array = items?.takeIf { it.isJsonArray } ?: return arrayListOf()
            return Gson().fromJson(array, object : TypeToken<ArrayList<Product>>() {}.type)
        }

    /** A photos slider's or square photos' photos, read once from items; a tap's position indexes items too. */
    @delegate:Transient
    val imagesUrl: ArrayList<PhotoItem> by lazy {
        val array = items?.takeIf { it.isJsonArray } ?: return@lazy arrayListOf<PhotoItem>()
        Gson().fromJson<ArrayList<PhotoItem>>(array, object : TypeToken<ArrayList<PhotoItem>>() {}.type)
    }

    /** Where a tap leads; label is shown over a promotion image. */
    data class Link(
        val type: LinkType? = null,
        val id: String? = null,
        val url: String? = null,
        val label: String? = null
    )

    data class PhotoItem(
        val image: String? = null,
        val link: Link? = null,
        val order: Int? = null
    )

    /** icon is an icon-font code point. */
    data class StoreFeatures(
        val icon: Long? = null,
        @SerializedName("main_title") val mainTitle: String? = null,
        @SerializedName("sub_title") val subTitle: String? = null,
        val id: Long? = null
    )

    /** Colours are "#RRGGBB" strings. */
    data class Design(
        @SerializedName("photos_slider_design") val photosSliderDesign: PhotosSliderDesign? = null,
        @SerializedName("image_dimension") val imageDimension: ImageDimensionDesign? = null,
        @SerializedName("image_count") val imageCount: CountSquareImagesDesign? = null,
        @SerializedName("square_images_design") val squareImagesDesign: SquareImagesDesign? = null,
        @SerializedName("feature_design") val featureDesign: StoreFeatureDesign? = null,
        @SerializedName("testimonial_design") val testimonialDesign: TestimonialDesign? = null,
        @SerializedName("title_color") val titleColor: String? = null,
        @SerializedName("counter_color") val counterColor: String? = null,
        @SerializedName("counter_background_color") val counterBackgroundColor: String? = null,
        @SerializedName("banner_background_color") val bannerBackgroundColor: String? = null
    )

    enum class ShowAllTypes { chosen_products, most_ordered }
    enum class PhotosSliderDesign { boxed, sides, wide }
    enum class ImageDimensionDesign { horizontal, vertical }
    enum class CountSquareImagesDesign { single, double }
    enum class SquareImagesDesign { title_up, title_down, title_none }
    enum class StoreFeatureDesign { short, horizontal, detail }
    enum class TestimonialDesign { simple, horizontal, vertical }
}
