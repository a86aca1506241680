package mainui

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.TabBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nilecode.adelpharma.R
import kotlin.jvm.internal.Ref
import utils.getIconDrawable

/**
 * Switches the shell's tabs: the chosen tab's NavHostFragment is attached (the first tab's stays
 * at the bottom of the back stack, so back returns to it), the others are detached, and each tab
 * icon takes the tab bar's selected or unselected colour.
 */
@Suppress("DEPRECATION")
class NavigationItemSelectedListener(
    private val bottomNavigationView: BottomNavigationView,
    words: LanguageWords,
    private val tabBar: TabBar,
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String>,
    private val firstFragmentTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A transaction after the state is saved would be lost, so the tab stays as it is.
        if (fragmentManager.isStateSaved) return false
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        if (selectedItemTag.element == newlySelectedItemTag) return false

        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (firstFragmentTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            // The pop above leaves only the first tab attached; detaching the others, already
            // detached, would attach them again when this entry is undone.
            fragmentManager.findFragmentByTag(firstFragmentTag)?.let { transaction.detach(it) }
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit()
        }
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        tintIcons(item)
        return true
    }

    private fun tintIcons(selected: MenuItem) {
        val context = bottomNavigationView.context
        val size = context.resources.getDimension(R.dimen.size_icon_bottom_navigation)
        val menu = bottomNavigationView.menu
        tabBar.tabs?.forEachIndexed { index, tab ->
            if (index < menu.size()) {
                val menuItem = menu.getItem(index)
                val color = if (menuItem.itemId == selected.itemId) tabBar.selectedTabColor else tabBar.unselectedTabColor
                menuItem.icon = getIconDrawable(context, tab.icon?.toInt() ?: 0, color ?: 0L, size)
            }
        }
    }
}
