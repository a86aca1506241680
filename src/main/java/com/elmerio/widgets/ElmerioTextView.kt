package com.elmerio.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view; screens and bindings set its text, colour and background. */
open class ElmerioTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
