/*
 * Builds a horizontal button out of an icon glyph followed by a title label, both centred and
 * black at first. setItem fills the two labels and turns the integer icon code into text with
 * charToStr. setStyle draws a white bordered box around the row and recolours both labels, so
 * callers set the item once and restyle whenever the button's state changes.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.internal.c_2
import app.view.util.linearLayoutParams
import utils.charToStr
import utils.createDrawable

class ResendBtn(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    internal val tvTitle: TextView = TextView(context).apply {
        textSize = 14f
        includeFontPadding = false
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        c_2.A(this, 1)
        val padding = c_2.o(this, 8f)
        setPadding(padding, 0, padding, 0)
        layoutParams = linearLayoutParams(2, 1)
    }

    private val tvIcon: TextView = TextView(context).apply {
        textSize = 14f
        includeFontPadding = false
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        // The icon is a character of a font loaded from the app assets, which is why setItem
        // writes the icon code as text instead of setting a drawable.
        typeface = Typeface.create(
            Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
            Typeface.NORMAL
        )
        layoutParams = linearLayoutParams(2, 1)
    }

    init {
        addView(tvIcon)
        addView(tvTitle)
        val paddingV = c_2.o(this, 3f)
        val paddingH = c_2.o(this, 16f)
        setPadding(paddingH, paddingV, paddingH, paddingV)
    }

    fun setItem(icon: Int, title: String) {
        tvTitle.text = title
        tvIcon.text = icon.charToStr()
    }

    fun setStyle(color: Int, iconColor: Int) {
        background = createDrawable(
            borderWidth = c_2.o(this, 1.5f),
            borderColor = color,
            padding = c_2.q(this, 4f),
            boxColor = Color.WHITE
        )
        tvIcon.setTextColor(iconColor)
        tvTitle.setTextColor(iconColor)
    }
}
