package com.elmerio.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A title with an optional icon drawn before it. */
class ElmerioTextWithIconView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var title: String?
        get() = text?.toString()
        set(value) {
            text = value
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
    }

    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
