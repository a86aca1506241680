/*
 * Renders one payment method as an image cell inside a flexbox-managed list. The constructor
 * inflates the cell and makes it wrap its content, and setData must be called afterwards to load
 * the image. The image comes from a remote PNG named after the model.
 */
package app.cart.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexboxLayoutManager
import com.nilecode.adelpharma.R
import com.elmerio.model.PaymentMethodModel

class PaymentMethodView(context: Context) : FrameLayout(context) {

	init {
		inflate(context, R.layout.cell_payment_methods, this)
		layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	internal fun setData(item: PaymentMethodModel) {
		val methodImgView = findViewById<View>(R.id.iv_payment_methods) as ImageView
		// The model's name is inserted verbatim as the file name, so a name of X loads X.png from
		// the fixed image directory.
		val pathStringURL =
			"https://assets.store.example/assets/images/payment_methods__grey/png/%s.png".format(item.name)

		Glide.with(methodImgView.context.applicationContext)
			.load(pathStringURL)
			.centerCrop()
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.into(methodImgView)
	}
}
