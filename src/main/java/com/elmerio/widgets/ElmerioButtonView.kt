package com.elmerio.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.nilecode.adelpharma.R

/**
 * The app's button. While loading it takes no taps and shows its title dimmed, so a second tap
 * can't send the same request again.
 */
class ElmerioButtonView(context: Context, attrs: AttributeSet?) : ElmerioTextView(context, attrs) {

    var isLoading = false
        private set

    init {
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setTextColor(Color.WHITE)
        setBackgroundColor(ContextCompat.getColor(context, R.color.elmerio_color))
        if (text.isNullOrEmpty()) text = "OK"
    }

    fun setTitle(title: String?) {
        text = title
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        isEnabled = !loading
        alpha = if (loading) 0.5f else 1f
    }
}
