package app.messaging

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each tab of the restaurant menu after its category. */
class MenuTabConfigurationStrategy(private val fragment: MenuFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.categories[position].name
    }
}
