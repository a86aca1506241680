package com.elmerio.view.commonViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elmerio.widgets.ElmerioIcons

/** The arrow at the end of a row; mirrored for right-to-left layouts. */
class ArrowIcon(context: Context, attrs: AttributeSet?) : ElmerioIcons(context, attrs) {

    init {
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) scaleX = -1f
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        scaleX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
    }
}
