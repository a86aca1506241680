/*
 * Implements MenuItemSource with a menu item list that starts empty.
 */
package app.menu

import android.content.Context
import menu2.MenuItem2
import menu2.MenuItemSource

class MenuData(val context: Context) : MenuItemSource {
    override val menuItems: ArrayList<MenuItem2> = arrayListOf<MenuItem2>()
}
