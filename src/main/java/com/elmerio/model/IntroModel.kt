package com.elmerio.model

/** One size of an intro screen's image; large screens take LargeImage, others MediumImage. */
data class IntroModel(
    var type: ImageType? = null,
    var image: String? = null
) {
    enum class ImageType { LargeImage, MediumImage }
}
