/*
 * Renders one product row of the search results. The constructor rounds all four image corners
 * with one radius and strikes through the previous-price text. setData then fills in the name,
 * thumbnail and price texts for a Product, choosing among three price cases in order.
 */
package productsearch

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import app.databinding.CellSearchProductBinding
import app.home.slider.HiltConstraintLayout
import app.view.util.LayoutUtils

class ProductCellView : HiltConstraintLayout {
    var binding: CellSearchProductBinding
    lateinit var languageWords: LanguageWords

    constructor(context: Context) : super(context, 9) {
        binding = CellSearchProductBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)

        addView(binding.root)
        val radius = c_2.q(binding.ivProduct, 8f)
        c_2.D(binding.ivProduct, radius, radius, radius, radius)
        // This is set once here rather than in setData, so the strike-through stays on across
        // every later bind.
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    internal fun setData(item: Product) {
        // priceView receives the product name, and a null name becomes an empty string.
        binding.priceView.text = item.name.orEmpty()
        c_2.w(binding.ivProduct, item.thumbnail, null, 2)
        // A starting price wins over everything else. Only the special-price branch writes
        // tvPreviousPrice and passes false for it.
        if (item.startingPrice != null) {
            c_2.t(binding.tvPreviousPrice, true)
            binding.subtitleView.setTextColor(c_2.l())
            binding.subtitleView.text = "${languageWords.pages.products["starting_price"]} ${item.startingPrice?.formatWithCheck()}"
        } else {
            // A null hasSpecialPrice counts as false. Example: with startingPrice null and
            // hasSpecialPrice true, salePrice goes into subtitleView colored from R.color.red and
            // regularPrice into tvPreviousPrice.
            if (item.hasSpecialPrice == true) {
                c_2.t(binding.tvPreviousPrice, false)
                binding.subtitleView.setTextColor(c_2.h(R.color.red, this))
                binding.subtitleView.text = item.salePrice?.formatWithCheck()
                binding.tvPreviousPrice.text = item.regularPrice?.formatWithCheck()
            } else {
                c_2.t(binding.tvPreviousPrice, true)
                binding.subtitleView.setTextColor(c_2.l())
                binding.subtitleView.text = item.regularPrice?.formatWithCheck()
            }
        }
    }
}
