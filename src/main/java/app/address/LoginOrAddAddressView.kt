/*
 * Builds a white rounded cell with a dashed outline around an inflated icon-and-name layout, and
 * colors the icon to match that outline.
 */
package app.address

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords

import app.category.ui.BaseCellView
import app.databinding.IconNameBinding
import app.view.util.LayoutUtils

import utils.DrawableFactory

class LoginOrAddAddressView(context: Context) : BaseCellView(context) {

    val binding: IconNameBinding =
        IconNameBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
    lateinit var languageWords: LanguageWords

    init {
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)

        val backgroundColor = c_2.h(R.color.white, this)
        background = DrawableFactory.createDrawable(
            solidColor = backgroundColor,
            cornerRadius = c_2.q(this, 8f)
        )

        // The cast requires createDrawable to return a GradientDrawable, else it throws. setStroke
        // then adds a 3-pixel outline drawn as 15-pixel dashes with 10-pixel gaps.
        background = (background as GradientDrawable).apply {
            setStroke(
                3,
                c_2.l(),
                15f,
                10f
            )
        }

        with(binding.icon) {
            // Uses the same c_2.l() color as the dashed outline.
            setTextColor(c_2.l())
        }

    }

}
