/*
 * Requests further pages of shopping feed products as the staggered grid scrolls. It reads and
 * changes the pagination, isLoadingMore, sortBy and filter held on the fragment's
 * ShoppingFeedViewModel. ShoppingFeedResponseHandler clears isLoadingMore and replaces pagination
 * when the page arrives.
 */
package app.observers2

import analytics.InfiniteScrollListener
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ShoppingFeedScrollListener(
    private val fragment: ShoppingFeedFragment,
    layoutManager: StaggeredGridLayoutManager
) : InfiniteScrollListener(layoutManager, 20) {

    override fun isLoading(): Boolean {
        return (fragment.viewModel as ShoppingFeedViewModel).pagination.next == null
    }

    override fun isLastPage(): Boolean {
        return (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore
    }

    override fun loadMore() {
        (fragment.viewModel as ShoppingFeedViewModel).isLoadingMore = true
        val pagination = (fragment.viewModel as ShoppingFeedViewModel).pagination
        // The pagination object is changed in place, so the view model sees the new page: from 2
        // it becomes 3.
        pagination.currentPage = pagination.currentPage + 1
        fragment.loadProducts(
            (fragment.viewModel as ShoppingFeedViewModel).pagination.currentPage,
            (fragment.viewModel as ShoppingFeedViewModel).sortBy,
            (fragment.viewModel as ShoppingFeedViewModel).filter
        )
    }
}
