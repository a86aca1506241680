/*
 * Displays one colour choice of a product option. The binding is inflated and attached in init,
 * where the check indicator also gets its background. setData then shows the name and paints the
 * swatch from the option's displayValue.
 */
package app.product.option

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nilecode.adelpharma.R
import com.elmerio.model.components.ProductOption
import app.databinding.ColorOptionBaseBinding
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import utils.AppUtils
import utils.DrawableFactory

class ColorOptionView(context: Context) : ConstraintLayout(context) {

    var binding : ColorOptionBaseBinding

    init {
        val inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ColorOptionBaseBinding.inflate(inflater, this, false)
        layoutParams = LayoutUtils.linearLayoutParams(2, 2, 0, 0.0f, 28)
        addView(binding.root)
        binding.ivIsCheck.background = DrawableFactory.createBackground(0, 0, c_2.q(this, 16.0f), c_2.h(R.color.transparent_background_darken, this), 19)
    }

    internal fun setData(item: ProductOption.OptionValue) {
        binding.tvOptionName.text = item.name ?: ""
        // displayValue is parsed twice with Color.parseColor, which throws
        // IllegalArgumentException for an unknown colour string. The parsed colour fills the
        // swatch, and AppUtils.colorContrast of that colour is passed as the other colour
        // argument.
        binding.ivColor.background = DrawableFactory.createBackground(c_2.o(this, 2.0f), AppUtils.colorContrast(Color.parseColor(item.displayValue)), c_2.q(this, 16.0f), Color.parseColor(item.displayValue), 16)
        // A null isSelected counts as false before it is negated, so an unselected item passes
        // true here.
        c_2.t(binding.ivIsCheck, !(item.isSelected ?: false))
    }
}
