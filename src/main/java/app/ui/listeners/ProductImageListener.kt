/*
 * Glide request listener that puts the loaded image into the view itself. Successful loads use
 * crop or fit scaling taken from the app-wide product cell style, and failed loads show a
 * placeholder.
 */
package app.ui.listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.nilecode.adelpharma.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder

class ProductImageListener(view: ShapeableImageView) : RequestListener<Drawable> {
     private val imageView: ImageView = view
    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        imageView.scaleType =
            if (AppSettingsHolder.getInstance().productCellStyleStyle.imageType == ComponentsStyle.ProductCellImageType.full)
                ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

        imageView.setImageDrawable(drawable)
        // Returning true tells Glide the event is handled, so Glide does not also set the resource
        // on its target.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // CENTER_INSIDE keeps the placeholder at its own size unless it is larger than the view.
        imageView.setImageResource(R.drawable.placeholder)
        return true
    }

}
