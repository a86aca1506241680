package com.elmerio.view.emptyStateView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import com.nilecode.adelpharma.R

/** What a list shows when it has nothing: a large icon over a message. */
class EmptyStateView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val iconView = ElmerioIcons(context, null).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 48f)
        setTextColor(ContextCompat.getColor(context, R.color.gray_A1))
    }
    private val titleView = ElmerioTextView(context, null).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(titleView)
    }

    fun setIcon(icon: String?) {
        iconView.text = icon
    }

    fun setTextTitle(title: String?) {
        titleView.text = title
    }
}
