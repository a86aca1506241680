package events

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.main.categories.CategoriesFragment

/**
 * Pull to refresh on the categories tab (type 0): the categories load again in the design the
 * server last gave, else the app data's.
 */
class RefreshListener(private val type: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val fragment = target as CategoriesFragment
        fragment.viewModel.loadCategories(fragment, CategoriesFragment.design?.type ?: fragment.appData.categoriesDesign)
    }
}
