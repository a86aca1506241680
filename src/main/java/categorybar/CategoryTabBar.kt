package categorybar

import android.content.Context
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.elmerio.model.StoreCategory

/**
 * The assistant bar's category strip: one tab for each category (the assistant bar adds the
 * tabs and fills categories in the same order). A selected tab's text takes selectedColor and
 * hands its category and position to argOnTabSelected; an unselected tab's text takes
 * unSelectedColor, the colour new tabs start with.
 */
class CategoryTabBar(context: Context) : TabLayout(context), TabLayout.OnTabSelectedListener {

    val categories: ArrayList<StoreCategory> = arrayListOf()
    var selectedColor: Int = 0
    var unSelectedColor: Int = 0
    var argOnTabSelected: ((Any?, Any?) -> Unit)? = null

    val tabTextColor: Int
        get() = unSelectedColor

    override fun onTabSelected(tab: Tab?) {
        (tab?.customView as? TextView)?.setTextColor(selectedColor)
        val position = tab?.position ?: return
        categories.getOrNull(position)?.let { argOnTabSelected?.invoke(it, position) }
    }

    override fun onTabUnselected(tab: Tab?) {
        (tab?.customView as? TextView)?.setTextColor(unSelectedColor)
    }

    override fun onTabReselected(tab: Tab?) {
        (tab?.customView as? TextView)?.setTextColor(selectedColor)
    }
}
