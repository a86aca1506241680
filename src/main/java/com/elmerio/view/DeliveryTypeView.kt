/*
 * Builds a rounded, bordered option tile from an IconsBinding layout and draws its background with
 * DrawableFactory, once at construction and again on every updateSelection call. The unselected
 * branch of updateSelection rebuilds exactly the drawable made in init, so a new view already
 * matches updateSelection(false). Only the selected branch changes the result, using a wider
 * stroke and c_2.g() for both the stroke and the fill.
 */
package com.elmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import app.databinding.IconsBinding
import app.view.util.LayoutUtils
import utils.AppUtils
import utils.DrawableFactory

class DeliveryTypeView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    var binding: IconsBinding

    init {
        val li = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = IconsBinding.inflate(li, this, false)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)

        addView(binding.root)

        background = DrawableFactory.createRectangle(
            strokeWith = c_2.o(this, 1f),
            strokeColor = c_2.h(R.color.lighter_border3, this),
            radius = c_2.q(this, 8f),
            fill = c_2.h(R.color.white, this)
        )

        binding.rightIcon.background = DrawableFactory
            .createRectangle(
                radius = c_2.q(this, 180f),
                fill = AppUtils.toColor(c_2.g())
            )
            .apply {
                // Drawable alpha runs from 0 to 255, so 35 leaves the right icon's backdrop at
                // about 14% opacity (35 / 255 ≈ 0.137).
                alpha = 35
            }
    }

    fun updateSelection(selected: Boolean) {
        c_2.t(binding.rightIcon, !selected)
        // Each call builds a new drawable instead of reusing one. The last value of each branch
        // becomes the background, and it is set only after that branch has updated leftIcon and
        // labelView.
        background = if (selected) {
            c_2.z(binding.leftIcon)
            c_2.z(binding.labelView)
            DrawableFactory.createRectangle(
                strokeWith = c_2.o(this, 2f),
                strokeColor = c_2.g(),
                radius = c_2.q(this, 8f),
                fill = c_2.g()
            )
        } else {
            binding.leftIcon.setTextColor(c_2.l())
            binding.labelView.setTextColor(c_2.h(R.color.default_text_color, this))
            DrawableFactory.createRectangle(
                strokeWith = c_2.o(this, 1f),
                strokeColor = c_2.h(R.color.lighter_border3, this),
                radius = c_2.q(this, 8f),
                fill = c_2.h(R.color.white, this)
            )
        }
    }

}
