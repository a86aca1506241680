package events

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.tasks.fetchAboutStore
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.model.components.Pagination
import kotlinx.coroutines.launch

/**
 * Pull to refresh. Type 0, the categories tab: the categories load again in the design the server
 * last gave, else the app data's. Type 1, the settings tab: the store's about sections load again.
 * Type 2, the notifications: they load again from the first page, which replaces the list.
 */
class RefreshListener(private val type: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            1 -> {
                val model = (target as SettingsFragment).viewModel
                model.viewModelScope.launch { model.fetchAboutStore() }
            }
            2 -> {
                val model = (target as NotificationsFragment).viewModel as NotificationsViewModel
                model.pagination = Pagination()
                model.fetchNotifications()
            }
            else -> {
                val fragment = target as CategoriesFragment
                fragment.viewModel.loadCategories(fragment, CategoriesFragment.design?.type ?: fragment.appData.categoriesDesign)
            }
        }
    }
}
