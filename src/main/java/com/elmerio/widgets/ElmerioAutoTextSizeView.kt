package com.elmerio.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.TextViewCompat

/** A text view that shrinks its text, down to the minimum size, to fit its width. */
class ElmerioAutoTextSizeView(context: Context, attrs: AttributeSet?) : ElmerioTextView(context, attrs) {

    fun setMinTextSize(minSp: Int) {
        val maxSp = (textSize / resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(minSp + 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
