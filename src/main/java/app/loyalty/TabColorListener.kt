/*
 * Recolors tab labels on selection events, but only for tabs whose custom view is a TextView; a
 * tab with no custom view, or with another kind of view, is left unchanged. The layout passed in
 * is used only to resolve the default color.
 */
package app.loyalty

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.getAccentColor
import com.google.gson.internal.getColor
import com.nilecode.adelpharma.R

class TabColorListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        if (tabView is TextView) {
            // Selected and reselected tabs get the accent color, an unselected one the default.
            tabView.setTextColor(getAccentColor())
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        if (tabView is TextView) {
            tabView.setTextColor(getAccentColor())
        }
    }

    /**
     * Unlike the other two callbacks, the tab here is non-null, so no null check is made.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        if (tabView is TextView) {
            tabView.setTextColor(
                getColor(
                    R.color.default_text_color,
                    tabLayout
                )
            )
        }
    }

}
