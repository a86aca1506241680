/*
 * Shows one product option as a vertical column: a gray title, plus a red asterisk when the option
 * is required, above a horizontal strip of images driven by ImageUploadAdapter. Views are built
 * once in property initializers and init. setData then binds an option and routes the adapter's
 * upload and remove clicks to this view's callbacks with the option's id attached.
 */
package app.productoption.ui

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageUploadAdapter
import app.view.util.LayoutUtils
import base.GenericItemBase
import com.google.gson.internal.c_2
import com.elmerio.model.components.ProductOption
import decoration.ProductSpacingDecoration
import app.text.appendColoredText

internal class ProductOptionImagesView(context: Context) :
    GenericItemBase<LinearLayout>(context, LinearLayout(context)) {

    /**
     * Set by the owner. Called with the bound option's id, or skipped while null.
     */
    internal var onUploadImageClick: ((id: Long) -> Unit)? = null
    internal var onRemoveImageClick: ((id: Long) -> Unit)? = null

    private val titleView = TextView(context).apply {
        c_2.A(this, 1)
        setTextColor(Color.GRAY)
    }

    private val imagesAdapter = ImageUploadAdapter(false)

    private val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        adapter = imagesAdapter
        // The same spacing value is applied to all four sides of each image.
        val spacing = c_2.o(this, 8f)
        addItemDecoration(
            ProductSpacingDecoration(
                intArrayOf(spacing, spacing, spacing, spacing)
            )
        )
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val params = LayoutUtils.frameLayoutParams(1, 2)
        params.setMargins(0, c_2.o(this, 8f), 0, 0)
        layoutParams = params
    }

    /**
     * The property initializers above run before this block, so both views exist here. The title
     * is added first so it sits on top.
     */
    init {
        subContainer.apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(recyclerView)
        }
        layoutParams = LayoutUtils.linearLayoutParams(1, 2)
        addView(subContainer)
    }

    internal fun setData(option: ProductOption) {
        // Assigning text replaces any earlier title, so repeated setData calls do not stack
        // asterisks.
        titleView.text = option.name
        // required
        if (option.required == true) {
            // required is nullable, and only an explicit true adds the marker.
            titleView.appendColoredText(" *", Color.RED)
        }
        // The adapter lambdas read the callbacks at click time, so callbacks assigned after
        // setData still fire. Each setData call replaces the lambdas with ones for the new
        // option's id.
        imagesAdapter.onUploadImageClick = {
            onUploadImageClick?.invoke(option.id)
        }
        imagesAdapter.onRemoveImageClick = {
            onRemoveImageClick?.invoke(option.id)
        }
        imagesAdapter.setImages(option.imagesUrl)
    }
}
