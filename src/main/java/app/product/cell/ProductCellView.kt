/*
 * Custom card for one product: init inflates ProductCardBinding3 into this layout and styles the
 * fixed parts, and setData rebinds the card for a product, choosing in-cart styling, promotion
 * subtitle and image, special or regular pricing, sold-out state and calories text. Clicks go to
 * onItemClick, which the owner sets; languageWords supplies the label texts and must be assigned
 * before they are read.
 */
package app.product.cell

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.home.slider.HiltConstraintLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import app.databinding.ProductCardBinding3
import app.view.util.LayoutUtils
import utils.DrawableFactory

class ProductCellView(context: Context) : HiltConstraintLayout(context, 5) {
    @JvmField
    internal var onItemClick: ((Product) -> Unit)? = null
    @JvmField
    var binding: ProductCardBinding3
    /**
     * Read for the out-of-stock and calories label texts.
     */
    lateinit var languageWords: LanguageWords

    init {
        binding = ProductCardBinding3.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!,
            this,
            false
        )
        layoutParams = LayoutUtils.constraintLayoutParams(1, 3, 0, c_2.o(this, 105f), 0)
        // The binding is inflated with attachToParent false, so its root is added here explicitly
        // after the layout params are set.
        addView(binding.root)

        val radiusFloat = c_2.q(this, 8f)
        c_2.D(binding.productImage, radiusFloat, radiusFloat, radiusFloat, radiusFloat)
        binding.soldOutText.apply {
            text = languageWords.pages.products["out_of_stock"]
            background = DrawableFactory.create(backgroundColor = c_2.h(R.color.red, this)).apply {
                cornerRadii = c_2.j(radiusFloat, 0f, 0f, radiusFloat)
            }
        }
    }

    /**
     * A null product skips every product-specific update, leaving earlier values in place, but the
     * calories branch still runs and takes the else path because null calories count as 0.0.
     */
    internal fun setData(product: Product?) {
        if (product != null) {
            // Setting the listener on each bind replaces the previous one, so a click reports the
            // product most recently bound.
            binding.mainView.setOnClickListener {
                onItemClick?.invoke(product)
            }
            val radiusFloat = c_2.q(this, 8f)
            // In-cart products show their quantity in the badge, falling back to 1 when
            // quantityInCart is null (null gives "1"); other products get a border drawn with the
            // light_border color.
            binding.mainView.background = if (product.isSelectedInCart()) {
                binding.badgeCountText.apply {
                    text = (product.quantityInCart ?: 1).toString()
                    background = DrawableFactory.create(
                        cornerRadius = c_2.q(this, 180f),
                        backgroundColor = c_2.g()
                    )
                    c_2.t(this, false)
                }
                DrawableFactory.create(c_2.o(this, 1f), c_2.l(), radiusFloat, c_2.h(R.color.white, this))
            } else {
                c_2.t(binding.badgeCountText, true)
                DrawableFactory.create(
                    c_2.o(this, 1f),
                    c_2.h(R.color.light_border, this),
                    radiusFloat,
                    c_2.h(R.color.white, this)
                )
            }
            val promotion = product.promotion
            // Subtitle, title and image are only touched when a promotion exists; without one
            // those views keep whatever an earlier bind set.
            if (promotion != null) {
                if (promotion.subTitle != null) {
                    binding.subTitleText.text = promotion.subTitle
                    binding.subTitleText.visibility = View.VISIBLE
                } else {
                    binding.subTitleText.visibility = View.GONE
                }

                product.name?.let { binding.mainTitleText.text = it }
                c_2.x(binding.productImage, product.thumbnail)
            }
            // Only an explicit true counts, so a null hasSpecialPrice shows regularPrice as the
            // main price.
            if (product.hasSpecialPrice == true) {
                // OR-ing keeps the existing paint flags and adds strike-through for the old price.
                binding.previousPriceText.paintFlags =
                    binding.previousPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                c_2.t(binding.previousPriceText, false)
                binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.red))
                // The sale price becomes the main text in red while the regular price moves to the
                // struck-through text.
                binding.priceText.text = product.salePrice?.formatWithCheck()
                binding.previousPriceText.text = product.regularPrice?.formatWithCheck()
            } else {
                c_2.t(binding.previousPriceText, true)
                binding.priceText.setTextColor(c_2.l())
                binding.priceText.text = product.regularPrice?.formatWithCheck()
            }
            // Sold out applies only when neither availability flag is true; both null counts as
            // sold out.
            if (product.isAvailable != true && product.isAvailableForProductDetails != true) {
                c_2.t(binding.soldOutText, false)
            } else {
                c_2.t(binding.soldOutText, true)
            }
        }

        // Calories under 1.0, such as 0.5, take the else branch; at 1.0 or more the value is
        // truncated, so 250.9 shows as "250" followed by the calories word.
        if ((product?.calories ?: 0.0) >= 1.0) {
            c_2.t(binding.caloriesText, false)
            binding.caloriesText.title = ("${product?.calories?.toInt()} ${languageWords.pages.products["calories"]}")
        } else {
            c_2.t(binding.caloriesText, true)
        }
    }
}
