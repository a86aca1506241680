/*
 * Drives infinite scrolling of the brands list. InfiniteScrollListener, given the staggered layout
 * manager, calls back into the view model's pagination and loading state. loadMore marks the view
 * model as loading, advances the page and requests brands for the current search text, so later
 * pages stay filtered by the same query.
 */
package app.brands.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import app.databinding.BrandsFragmentBinding
import analytics.InfiniteScrollListener

internal class BrandsPaginationListener(
    private val fragment: BrandsFragment,
    manager: StaggeredGridLayoutManager
) : InfiniteScrollListener(manager, 20) {

    override fun isLoading(): Boolean {
        return (fragment.viewModel as BrandsViewModel).pagination.next == null
    }

    override fun isLastPage(): Boolean {
        return (fragment.viewModel as BrandsViewModel).loading
    }

    override fun loadMore() {
        (fragment.viewModel as BrandsViewModel).apply {
            loading = true
            pagination.currentPage += 1
        }
        val query = (fragment.binding as BrandsFragmentBinding).searchEditText.text.toString()
        (fragment.viewModel as BrandsViewModel).getBrands(query)
    }
}
