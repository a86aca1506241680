/*
 * Product card for an option sheet. It shows an image, a title, a price with a struck-through
 * previous price when a special price applies, and an optional quantity stepper. setData fills the
 * views from a ProductModelForOptionSheet. When quantity is editable, setData also attaches button
 * and text listeners that report the numeric count through onChangeQuantity. The count always
 * comes from the edit field: both buttons change it through shared click listeners, and the
 * watcher forwards every numeric value, so one press can report the same count more than once.
 */
package app.product.options

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.category.ui.BaseCellView
import app.adapters2.ListClickListener
import app.clicks2.ScreenClickListener
import app.databinding.ProductCardBinding2
import app.view.util.linearLayoutParams
import utils.buildDrawable
import utils.AppUtils.getWord
import utils.isNumber
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductModelForOptionSheet

class ProductOptionSheet(context: Context) : BaseCellView(context, 9) {
    @JvmField
    var binding: ProductCardBinding2
    lateinit var languageWords: LanguageWords
    /**
     * Receives the parsed count; non-numeric field text is never reported.
     */
    internal var onChangeQuantity: ((Int) -> Unit)? = null

    init {
        binding = ProductCardBinding2.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        layoutParams = linearLayoutParams(1, 2)
        addView(binding.root)

        // The flag is set once here, so any previous-price text set later renders crossed out.
        binding.tvPreviousPrice.paintFlags =
            binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val radius = c_2.q(this, 8f)
        c_2.D(binding.ivProduct, radius, radius, radius, radius)
        binding.nameView.text = getWord("quantity", languageWords.pages.products)
        binding.quantityView.root.background = buildDrawable(
            cornerRadius = radius,
            stroke = ContextCompat.getColor(context, R.color.lighter_border)
        )
    }

    fun setData(data: ProductModelForOptionSheet?) {
        // Null data clears the title and price and takes the non-special price branch.
        c_2.w(binding.ivProduct, data?.image, null, 2)
        binding.titleView.text = data?.name
        if (data?.hasSpecialPrice == true) {
            c_2.t(binding.tvPreviousPrice, false)
            binding.priceView.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.tvPreviousPrice.text = data.regularPrice?.formatWithCheck()
        } else {
            c_2.t(binding.tvPreviousPrice, true)
            binding.priceView.setTextColor(c_2.l())
        }
        // Sale price when hasSpecialPrice is true, otherwise the regular price.
        val price =
            if (data?.hasSpecialPrice == true) data.salePrice else data?.regularPrice
        binding.priceView.text = price?.formatWithCheck()
        // The stepper is wired only when hideQuantity is exactly false and the per-user limit is
        // not exactly 1; a null hideQuantity or null data goes to the else branch.
        if (data?.hideQuantity == false && data.maxItemsPerUser != 1) {

            // A null quantity starts the field at 1.
            binding.quantityView.etCount.setText(
                "${data.quantity ?: 1}")

            // ListClickListener type 1 raises the count within the per-user limit; the watcher and this body then report the field's value.
            binding.quantityView.btnIncrease.setOnClickListener { ListClickListener(1, this, data).onClick(it)
                if (binding.quantityView.etCount.text.toString().isNumber()) {
                    onChangeQuantity?.invoke(binding.quantityView.etCount.text.toString().toInt())
                }
            }
            binding.quantityView.etCount.addTextChangedListener(object : TextWatcher {
                // Runs after every edit, whether typed or made by a button, and forwards only
                // numeric text.
                override fun afterTextChanged(editable: Editable?) {
                    if ("$editable".isNumber()) {
                        onChangeQuantity?.invoke("$editable".toInt())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            binding.quantityView.btnDecrease.setOnClickListener { ScreenClickListener(4, this).onClick(it)
                if (binding.quantityView.etCount.text.toString().isNumber()) {
                    // ScreenClickListener kind 4 lowered the count (floor 1) and the watcher reported it; counts above 1 are reported again here.
                    if (binding.quantityView.etCount.text.toString().toInt() > 1) {
                        onChangeQuantity?.invoke(binding.quantityView.etCount.text.toString().toInt())
                    }
                }
            }
        } else {
            // Reached when quantity is hidden, the limit is exactly 1, or data is null.
            c_2.t(binding.containerQuantity, true)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
