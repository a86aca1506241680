package com.elmerio.view.tapView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip above a list with several pages or layouts. Each tab shows one item, as an icon
 * glyph or as a title; a selected tab is reported to argTabItemClick by its position.
 */
class TabView(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    var argTabItemClick: ((Int) -> Unit)? = null

    val currentPosition: Int
        get() = selectedTabPosition

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                argTabItemClick?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    /** Shows one tab per item: glyphs in the icon font when isIcons, else titles; fixed tabs share the width. */
    fun setTabs(items: List<String?>, isIcons: Boolean, fixed: Boolean) {
        removeAllTabs()
        tabMode = if (fixed) MODE_FIXED else MODE_SCROLLABLE
        items.forEach { item ->
            val label = if (isIcons) ElmerioIcons(context, null) else ElmerioTextView(context, null)
            label.text = item
            label.gravity = Gravity.CENTER
            addTab(newTab().setCustomView(label))
        }
    }
}
