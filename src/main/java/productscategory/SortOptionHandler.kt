/*
 * Applies a chosen sort option: logs its id to analytics, stores it on the fragment, then reloads
 * with a new Pagination in place of the current one.
 */
package productscategory

import analytics.AnalyticsEvents
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory

class SortOptionHandler(private val fragment: ProductsCategoryFragment) : ((ProductsCategory.SortOption) -> Unit) {

    override fun invoke(option: ProductsCategory.SortOption) {

        AnalyticsEvents.logProductSort(option.id.toString())

        // Stored first, so later page loads from PaginationScrollListener keep using this sort.
        fragment.sortId = option.id
        fragment.loadProducts(fragment.sortId, Pagination())

    }
}
