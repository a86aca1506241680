/*
 * Inflates a constraint-layout brand row and fills its logo and name from a Brand on each bind.
 * Views are looked up by id on every setData call rather than held in fields, so the inflated
 * layout must contain both ids.
 */
package app.brands.ui

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nilecode.adelpharma.R
import com.elmerio.model.components.Brand
import com.elmerio.widgets.ElmerioTextView
import app.view.util.LayoutUtils

class BrandListCell(context: Context) : ConstraintLayout(context) {
    init {
        // Uses this cell as the root, so the layout's views are attached straight to it.
        inflate(context, R.layout.cell_brand_as_list, this)
        layoutParams = LayoutUtils.frameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    internal fun setData(brand: Brand) {
        // A null logo or name clears the recycled cell's previous image or text.
        val imageView = findViewById<ImageView>(R.id.iv_brand)
        val uri = brand.logo
        if (uri != null) {
            com.google.gson.internal.c_2.w(imageView, uri, null, 2)
        } else {
            imageView.setImageDrawable(null)
        }
        findViewById<ElmerioTextView>(R.id.tv_brand_name).text = brand.name
    }
}
