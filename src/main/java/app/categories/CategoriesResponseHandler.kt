package app.categories

import app.network.Resource
import app.databinding.CategoriesBinding
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.ResponseListModel
import status.ResponseStatus

/**
 * Handler for categories response updates
 */
class CategoriesResponseHandler(private val fragment: CategoriesFragment) : (Resource) -> Unit {
    override fun invoke(item: Resource) {
        when (item.status) {
            // The refresh indicator is shown while loading and hidden on error.
            ResponseStatus.LOADING -> {
                (fragment.binding as CategoriesBinding).swipeRefresh.isRefreshing = true
            }
            ResponseStatus.SUCCESS -> {
                // setCategories receives null when the response has no model or data.
                val model = item.data as ResponseListModel<*>?
                fragment.setCategories(model?.data)
            }
            ResponseStatus.ERROR -> {
                (fragment.binding as CategoriesBinding).swipeRefresh.isRefreshing = false
            }
        }
    }
}
