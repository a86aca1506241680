/*
 * Builds a tile with a stretched image under a centered white 22sp label; the tile's height is
 * taken from the screen height.
 */
package app.ui.home

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import base.GenericItemBase
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.onesignal.w1_2

class ImageLabelView(context: Context) : GenericItemBase<Unit>(context, null, 12) {
    val imageView: ImageView
    val labelView: TextView

    init {
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        labelView = TextView(context).apply {
            c_2.A(this, 0)
            textSize = 22f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            layoutParams = LayoutUtils.frameLayoutParams(1, 1, 0, 0, Gravity.CENTER, 12)
        }

        // Children draw in the order they are added, so the label draws over the image.
        addView(imageView)
        addView(labelView)

        // Height is screen height / 1.5 when w1_2.q(context) is true, else half by integer
        // division: for 1201 px that gives 800 or 600.
        layoutParams = LayoutUtils.frameLayoutParams(
            1, 0, 0,
            (if (w1_2.q(context)) LayoutUtils.screenSize().second.toDouble() / 1.5
            else LayoutUtils.screenSize().second.toInt() / 2).toInt(),
            0, 22
        )
    }
}
