/*
 * Builds a white-backgrounded brand tile holding one padded ImageView and fills it from a Brand's
 * logo. The image view is created and sized first; init then adds it and sets the cell's
 * background and layout params. setData runs on every bind and clears the old drawable before
 * loading the new logo.
 */
package app.brands.ui

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.elmerio.model.components.Brand
import app.view.util.LayoutUtils
import utils.DrawableFactory
import base.GenericItemBase

class BrandGridCell(context: Context) : GenericItemBase<Unit>(context, null, 12) {
    val imageView = ImageView(context).apply {
        // Lets the view resize its bounds to the drawable, so the logo keeps its aspect ratio.
        adjustViewBounds = true
        val pixels = com.google.gson.internal.c_2.o(this, 5.0f)
        setPadding(pixels, pixels, pixels, pixels)
        layoutParams = LayoutUtils.frameLayoutParams(
            1, 0, 0,
            com.google.gson.internal.c_2.o(this, 80.0f), 0, 22
        )
    }

    init {
        addView(imageView)
        background = DrawableFactory.createBackground(
            0, 0,
            com.google.gson.internal.c_2.q(this, 8.0f),
            Color.WHITE,
            19
        )
        layoutParams = LayoutUtils.frameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    internal fun setData(brand: Brand) {
        // A null logo leaves the cell blank, since a recycled cell is cleared here first.
        imageView.setImageDrawable(null)
        brand.logo?.let { uri ->
            com.google.gson.internal.c_2.w(imageView, uri, null, 2)
        }
    }
}
