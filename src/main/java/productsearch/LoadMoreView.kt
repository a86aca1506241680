/*
 * Builds the trailing load-more cell of the search results in code. It is a centered, underlined,
 * white label with a rounded background, padded by the values c_2.o returns for 16f and 8f. The
 * label sits inside a BaseCellView that carries its own margins. The adapter attaches the click
 * listener, so this view only provides the layout.
 */
package productsearch

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.category.ui.BaseCellView
import com.google.gson.internal.c_2
import com.elmerio.model.LanguageWords
import utils.AppUtils
import utils.DrawableFactory
import app.view.util.LayoutUtils

class LoadMoreView : BaseCellView {
    lateinit var languageWords: LanguageWords

    constructor(context: Context) : super(context, 10) {
        val tvMain = TextView(context).apply {
            // generateViewId returns an id that does not clash with resource ids, so the label can
            // be referenced inside the ConstraintLayout.
            id = View.generateViewId()
            setTextColor(Color.WHITE)
            textSize = 18f
            text = AppUtils.translate("load_more", languageWords.common.elements)
            includeFontPadding = false
            // The or adds underlining while keeping the paint flags the TextView already had.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            c_2.A(this, 0)
            gravity = Gravity.CENTER
            val hInSet = c_2.o(this, 16f)
            val vInSet = c_2.o(this, 8f)
            // The corner radius reuses the vertical inset, so the rounding matches the top and
            // bottom padding.
            background = DrawableFactory.createBackground(radius = vInSet.toFloat(), color = c_2.l())
            setPadding(hInSet, vInSet, hInSet, vInSet)
            layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        }

        val hMargin = c_2.o(this, 16f)
        val vMargin = c_2.o(this, 8f)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2).apply {
            setMargins(hMargin, vMargin, hMargin, hMargin)
        }
        addView(tvMain)
    }
}
