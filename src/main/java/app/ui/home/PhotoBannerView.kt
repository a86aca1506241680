/*
 * Shows one settings image as a padded banner. The image view gets the four dim8 values through
 * c_2.D and stretches to fill. It is screen height / 2.25 tall, so 900 px gives 400.
 */
package app.ui.home

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.view.util.LayoutUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.c_2
import com.elmerio.model.components.Settings

class PhotoBannerView(context: Context) : FrameLayout(context) {

    val dim8 = c_2.q(this, 8f)

    private val imageView: ShapeableImageView

    init {
        imageView = ShapeableImageView(context).apply {
            c_2.D(this, dim8, dim8, dim8, dim8)
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LayoutUtils.frameLayoutParams(
                1, 0, 0, (LayoutUtils.screenSize().second.toDouble() / 2.25).toInt(), 0, 22
            )
        }
        addView(imageView)

        // Left, top and right padding are dim8, and the bottom stays 0.
        setPadding(
            dim8.toInt(),
            dim8.toInt(),
            dim8.toInt(),
            0
        )

        layoutParams = LayoutUtils.frameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    internal fun setData(data: Settings?) {

        // The elvis branch runs when data or its image is null, and passes this banner to c_2.t
        // with true.
        data?.image?.let {
            c_2.w(imageView, it, null, 2)
        } ?: c_2.t(this, true)
    }
}
