/*
 * Shows a menu entry as an icon and a label. The inflated binding is attached to this
 * ConstraintLayout in init. setData fills both texts from a RestaurantSliderMenu and restyles them
 * by its isSelect flag: a selected entry gets a fill from c_2.g() and c_2.z on both labels, and
 * any other entry gets the default text color on a white shape.
 */
package app.ui.restaurant

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconTextBinding3
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.RestaurantSliderMenu
import utils.DrawableFactory

class RestaurantSliderMenuView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot false, so init has to add binding.root itself; the !! throws if
     * the inflater service comes back null.
     */
    val binding: IconTextBinding3 =
        IconTextBinding3.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!,
            this,
            false
        )

    init {
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)
    }

    internal fun setData(item: RestaurantSliderMenu) {
        binding.textView.text = item.name
        binding.iconView.text = item.icon
        if (item.isSelect) {
            binding.container.background = DrawableFactory.createShape(
                targetThemeFill = c_2.g()
            )
            c_2.z(binding.textView)
            c_2.z(binding.iconView)
        } else {
            binding.textView.setTextColor(c_2.h(R.color.default_text_color, this))
            binding.iconView.setTextColor(c_2.h(R.color.default_text_color, this))
            binding.container.background = DrawableFactory.createShape(
                targetThemeFill = c_2.h(R.color.white, this)
            )
        }
    }

}
