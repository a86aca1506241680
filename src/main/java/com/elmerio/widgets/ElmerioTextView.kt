package com.elmerio.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.internal.c_2

/** The app's text view in the app font; screens and bindings set its text, colour and background. */
open class ElmerioTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        c_2.A(this, typeface?.style ?: 0)
    }
}
