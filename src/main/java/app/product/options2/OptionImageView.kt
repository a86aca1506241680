/*
 * Renders one selectable option value as a tile with an image and a name. The constructor inflates
 * the tile layout and prepares the image's stroke colour. setData is called by OptionsAdapter on
 * every bind: it sets the name and image and marks selection only through the stroke width.
 */
package app.product.options2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CellOneOptionImageBinding
import app.view.util.linearLayoutParams
import com.google.gson.internal.D
import com.google.gson.internal.l
import com.google.gson.internal.q
import com.google.gson.internal.w
import com.elmerio.model.components.ProductOption.OptionValue

class OptionImageView(context: Context) : ConstraintLayout(context) {

    var binding: CellOneOptionImageBinding

    init {
        // Inflated without attaching and added by addView below; attaching here as well would give
        // the root a parent before addView, which then throws.
        binding = CellOneOptionImageBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        layoutParams = linearLayoutParams(
            2, 2, 0, 0f, 28
        )
        addView(binding.root)

        val roundRadius = q(8f)
        with(binding.ivImage) {
            D(
                roundRadius,
                roundRadius,
                roundRadius,
                roundRadius
            )
        }

        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled)
        )

        binding.ivImage.strokeColor = ColorStateList(
            states, intArrayOf(
                l()
            )
        )
    }

    internal fun setData(item: OptionValue) {
        binding.tvName.text = item.name.orEmpty()
        binding.ivImage.w(item.imageURL)

        // Both branches must set the width because recycled tiles keep the stroke of the value
        // they last showed.
        if (item.isSelected) {
            binding.ivImage.strokeWidth = q(3f)
        } else {
            binding.ivImage.strokeWidth = 0f
        }
    }
}
