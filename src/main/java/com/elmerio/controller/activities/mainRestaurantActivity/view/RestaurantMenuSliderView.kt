/*
 * Builds a slider menu whose list is a fixed home entry followed by one entry per category, and
 * copies that list into the adapter. languageWords must be assigned before setData runs, and
 * onClick should be set before it too, because it is copied into the adapter only at that moment.
 */
package com.elmerio.controller.activities.mainRestaurantActivity.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.nilecode.adelpharma.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import menu.MenuAdapter
import app.view.util.constraintLayoutParams
import views.BaseSliderView
import java.util.HashMap

class RestaurantMenuSliderView(
    context: Context, attrs: AttributeSet?
) : BaseSliderView(context, attrs) {

    val menuItems = ArrayList<RestaurantSliderMenu>()
    val menuAdapter = MenuAdapter()

    lateinit var languageWords: LanguageWords
    lateinit var settings: AppSetting
    internal var onClick: ((RestaurantSliderMenu) -> Unit)? = null

    init {
        inflate(context, R.layout.view_restaurant_menu_slider, this)

        layoutParams = constraintLayoutParams(1, 2)

        findViewById<RecyclerView>(R.id.rv_menu_slider).adapter = menuAdapter
    }

    /**
     * Rebuilds the list from scratch on each call, so repeated calls never stack entries. A null
     * category list leaves only the home entry, and a category with a null id gets a null id in
     * its menu item.
     */
    internal fun setData(categories: ArrayList<SettingAbout>?) {

        menuItems.clear()
        menuItems.add(
            RestaurantSliderMenu(
                0L,
                (languageWords.common.titles as HashMap<String, String>)["home"],
                "\uecb7",
                true
            )
        )
        categories?.forEach { category ->
            menuItems.add(
                RestaurantSliderMenu(
                    category.id?.toLong(),
                    category.name,
                    "\uedcb"
                )
            )
        }

        // Setting onClick later has no effect on the adapter until setData is called again.
        menuAdapter.onClick = onClick
        menuAdapter.items.clear()
        menuAdapter.items.addAll(menuItems)
        menuAdapter.notifyDataSetChanged()
    }
}
