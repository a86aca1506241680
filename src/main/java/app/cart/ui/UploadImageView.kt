/*
 * Builds the attachment image tile in its init block. The block inflates the view binding,
 * attaches the root and styles it. The root layout and the remove button get shape backgrounds
 * from DrawableFactory, and the attachment image gets one corner value for all four corners.
 * Callers set onUploadImageClick and onRemoveImageClick.
 */
package app.cart.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import app.databinding.AttachmentImageBaseBinding
import utils.DrawableFactory

class UploadImageView(context: Context) : ConstraintLayout(context) {
    companion object {
        @JvmField
        val defaultValue = 0
    }


	var binding : AttachmentImageBaseBinding

	@JvmField
	internal var onUploadImageClick: (() -> Unit)? = null
	@JvmField
	internal var onRemoveImageClick: (() -> Unit)? = null

	init {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// Inflating with attachToParent false and then calling addView attaches the root exactly
		// once; passing true as well would make addView throw, because the root would already have
		// a parent.
		binding = AttachmentImageBaseBinding.inflate(
			inflater,
			this,
			false
		)
		addView(binding.root)

		// This one value is shared by the root background and all four image corners, so the tile
		// and its image keep the same rounding.
		val cornerRadius = c_2.q(this, 8.0f)

		/**
		 *
		 *  Change shape background
		 */
		binding.rootLayout.background = DrawableFactory.createShape(
			cornerRadius = cornerRadius,
			backgroundShapeColor = ContextCompat.getColor(context, R.color.lighter_border)
		)

		binding.ivRemoveImage.background = DrawableFactory.createShape(
			backgroundShapeColor = ContextCompat.getColor(context, R.color.red),
			cornerRadius = c_2.q(this, 180.0f)
		)

		c_2.D(
			binding.ivAttachment,
			cornerRadius,
			cornerRadius,
			cornerRadius,
			cornerRadius
		)
	}
}
