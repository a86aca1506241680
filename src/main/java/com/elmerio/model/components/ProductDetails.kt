package com.elmerio.model.components

import com.elmerio.model.ImageModel
import com.google.gson.annotations.SerializedName

/**
 * A product with everything its details screen shows (GET products/{id}/details). quantity is the
 * stock left, soldQuantity how often it sold. The gift and size guide lists are loaded apart and
 * set here.
 */
class ProductDetails(
    val description: String? = null,
    @SerializedName("max_items_per_user") val maxItemsPerUser: Int? = null,
    @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
    val quantity: Int? = null,
    @SerializedName("sold_quantity") val soldQuantity: Int? = null,
    @SerializedName("with_tax") val withTax: Boolean? = null,
    val brand: Brand? = null,
    val rating: Rating? = null,
    val options: ArrayList<ProductOption>? = null,
    @SerializedName("special_offer") var specialOffer: ArrayList<HomeSpecialProduct>? = null,
    var comments: ArrayList<Comment>? = null,
    @SerializedName("gift_texts_list") var giftTextsList: ArrayList<GiftIText>? = null,
    @SerializedName("gift_images_list") var giftImagesList: ArrayList<ImageModel>? = null,
    @SerializedName("size_guides_list") var sizeGuidesList: ArrayList<SizeGuides>? = null
) : Product() {
    /** No rating yet: the stars are hidden. */
    fun hideRatingContainer(): Boolean = (rating?.rate ?: 0f) <= 0f

    /** The stock left is shown only when it is known. */
    fun hideRemainingQuantity(): Boolean = quantity == null

    /** "Sold n times" is shown only once it sold. */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) <= 0

    /** What the option sheet needs of this product. */
    fun convertProductDetailsToProductModel(): ProductModelForOptionSheet = ProductModelForOptionSheet(
        id = id, name = name, image = thumbnail ?: images?.firstOrNull()?.url,
        regularPrice = regularPrice, salePrice = salePrice, hasSpecialPrice = hasSpecialPrice,
        maxItemsPerUser = maxItemsPerUser, hideQuantity = hideQuantity, quantity = 1,
        features = features, options = options
    )

    enum class ImageType { image, image_3d, video }

    /** A video has its player link in videoUrl. */
    data class Image(
        val type: ImageType? = null,
        val url: String? = null,
        @SerializedName("video_url") val videoUrl: String? = null
    )

    data class Rating(
        val rate: Float? = null,
        val count: Int? = null
    )

    /** A ready gift message the customer may pick. */
    data class GiftIText(
        val id: Long? = null,
        val text: String? = null
    )

    class ServicesBlocks {
        /** An instalment payment provider offered for the product. */
        data class Installment(
            val title: String? = null,
            val logo: String? = null
        )
    }
}
