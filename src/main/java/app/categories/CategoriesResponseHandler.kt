package app.categories

import app.network.Resource
import app.databinding.CategoriesBinding
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import status.ResponseStatus

/**
 * Handler for categories response updates
 */
class CategoriesResponseHandler(private val fragment: CategoriesFragment) : (Resource<*>) -> Unit {
    override fun invoke(item: Resource<*>) {
        when (item.status) {
            // The refresh indicator is shown while loading and hidden on error and when the request ends.
            ResponseStatus.LOADING -> {
                (fragment.binding as CategoriesBinding).swipeRefresh.isRefreshing = true
            }
            ResponseStatus.SUCCESS -> {
                // setCategories receives null when the response has no model or data.
                val model = item.data as ResponseListModel<*>?
                @Suppress("UNCHECKED_CAST")
                fragment.setCategories(model?.data as ArrayList<StoreCategory>?)
            }
            ResponseStatus.ERROR -> {
                (fragment.binding as CategoriesBinding).swipeRefresh.isRefreshing = false
            }

            // Every request ends with FINISHED, so the indicator stops after a success too.
            ResponseStatus.FINISHED -> {
                (fragment.binding as CategoriesBinding).swipeRefresh.isRefreshing = false
            }
        }
    }
}
