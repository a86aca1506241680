/*
 * Applies a chosen sort option. It logs the option id to analytics, stores that id as the view
 * model's sortBy, and reloads products from the first page with the current filter.
 */
package app.observers2

import analytics.AnalyticsEvents
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.components.ProductsCategory
import kotlin.jvm.internal.Lambda

class SortOptionLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(1),
    Function1<ProductsCategory.SortOption, Unit> {
    override fun invoke(option: ProductsCategory.SortOption) {
        AnalyticsEvents.logProductSort(option.id.toString())
        // Resetting to page 1 first makes the reload start the new order from the beginning rather
        // than from the page reached under the old order.
        fragment.viewModel.pagination.currentPage = 1
        fragment.viewModel.sortBy = option.id
        fragment.loadProducts(
            fragment.viewModel.pagination.currentPage,
            fragment.viewModel.sortBy,
            fragment.viewModel.filter
        )
    }
}
