/*
 * Handles a tap on a product media item. Videos open through AppUtils.openVideo. Images launch
 * ImageSliderZoomActivity with the non-video image URLs and the tapped item's index within that
 * list. Nothing opens when the product has no images.
 */
package app.productdetails.async

import android.content.Intent
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import utils.AppUtils

class ImageSliderOpener(
    private val fragment: ProductInfoFragment
) : Function3<Int, String, ProductDetails.ImageType, Unit> {

    override fun invoke(
        position: Int,
        url: String,
        imageType: ProductDetails.ImageType
    ) {
        if (imageType == ProductDetails.ImageType.video) {
            fragment.context?.let { AppUtils.openVideo(it, url) }
        } else {
            val images: Collection<ProductDetails.Image> =
                fragment.productDetails?.images ?: ArrayList()
            if (images.isNotEmpty()) {
                val imageUrls: ArrayList<String> = ArrayList<String>()
                val imagesList = fragment.productDetails?.images
                // Null URLs are added as empty strings, so each non-video image keeps its slot and
                // the recounted position still matches the list.
                imagesList?.forEach { image: ProductDetails.Image ->
                    if (image.type != ProductDetails.ImageType.video) imageUrls.add(image.url ?: "")
                }
                val intent = Intent(
                    fragment.requireContext(),
                    ImageSliderZoomActivity::class.java
                )
                // The position is recounted without videos because the slider receives only image
                // URLs. For example, items [image, video, image] tapped at position 2 give index
                // 1.
                intent.putExtra("position", imagesList.orEmpty().take(position).count { it.type != ProductDetails.ImageType.video })
                intent.putExtra("images", imageUrls)
                fragment.startActivity(intent)
            }
        }
    }
}
