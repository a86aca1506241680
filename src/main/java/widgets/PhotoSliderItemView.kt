/*
 * Builds one image slide for a photo slider and sizes and styles it entirely in its initializer.
 * The inputs are the slider design, the image orientation and whether the app theme is the menu
 * theme. One size value comes from the device screen width, while the layout params and corner
 * call depend on the slider design. setData later loads a photo item's image into the view.
 */
package widgets

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.google.gson.internal.c_2
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Settings
import javax.inject.Inject
import app.view.util.LayoutUtils

class PhotoSliderItemView(
    context: Context,
    design: Settings.PhotosSliderDesign?,
    imageDesign: Settings.ImageDimensionDesign?
) : BaseImageView(context) {

    @Inject
    lateinit var appData : AppData

    init {
        val menu = appData.themeType == AppData.ThemeType.menu

        val systemWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble()

        // Horizontal images divide the screen width by 2.25 and every other value, including null,
        // divides by 1.5, so a 1080-pixel screen gives 480 or 720.
        val ratio = if (imageDesign == Settings.ImageDimensionDesign.horizontal) systemWidth / 2.25
        else systemWidth / 1.5

        val width = ratio.toInt()

        // Menu theme scales uniformly and crops to fill, while other themes stretch the image to
        // the view bounds.
        scaleType = if (menu) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY

        val layoutParams = when (design) {

            Settings.PhotosSliderDesign.sides -> {
                // Side slides take 90% of the screen width
                val screenWidth = LayoutUtils.screenSize().second
                LayoutUtils.frameLayoutParams(
                    3, if (menu) 1 else 3,
                    c_2.r(this, screenWidth.toFloat() - (screenWidth * 0.1).toFloat()),
                    width, 0, 0
                )
            }

            else -> {

                LayoutUtils.frameLayoutParams(
                    1, if (menu) 1 else 3,
                    0, width, 0, 0
                )
            }
        }

        setLayoutParams(layoutParams)

        // Every design other than wide, including a null design, passes the same 8f-derived value
        // four times to c_2.D.
        if (design != Settings.PhotosSliderDesign.wide) {
            val radius = c_2.q(this, 8f)
            c_2.D(this, radius, radius, radius, radius)
        }
    }

    /**
     * Only loads the image, since sizing and scale type were fixed at construction and are not
     * revisited here.
     */
    internal fun setData(item: Settings.PhotoItem) {
        c_2.w(this, item.image)
    }
}
