/*
 * Full-size, FIT_XY intro image view. setData picks one image variant from the given list and
 * hands its image to a loader call.
 */
package app.clicks

import android.content.Context
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.onesignal.w1_2
import com.elmerio.model.IntroModel
import app.view.util.LayoutUtils

internal class IntroImageView(context: Context) : ShapeableImageView(context, null, 0) {

    init {
        scaleType  = ImageView.ScaleType.FIT_XY
        layoutParams = LayoutUtils.frameLayoutParams(1, 1)
    }
    internal fun setData(item: ArrayList<IntroModel>) {
        // Uses the first LargeImage entry when the context check is true and the first MediumImage
        // entry otherwise. If there is no match, image is null and null is passed on.
        val image = if (w1_2.q(context)) {
            item.firstOrNull { it.type == IntroModel.ImageType.LargeImage }
        } else {
            item.firstOrNull { it.type == IntroModel.ImageType.MediumImage }
        }

        com.google.gson.internal.c_2.w(this, image?.image, null, 2)

    }
}
