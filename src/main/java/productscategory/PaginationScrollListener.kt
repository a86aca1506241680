/*
 * Drives paged loading of the product list: the LinearScrollListener base, built with the layout
 * manager and 20, consults isLoading and isLastPage and calls loadMore to fetch the next page with
 * the current sort.
 */
package productscategory

import androidx.recyclerview.widget.LinearLayoutManager
import analytics.LinearScrollListener
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

class PaginationScrollListener(
    manager: LinearLayoutManager,val fragment: ProductsCategoryFragment  ) : LinearScrollListener(manager, 20) {

    override fun isLoading(): Boolean {

        return (fragment.viewModel as ProductsCategoryViewModel).pagination.next == null

    }

    override fun isLastPage(): Boolean {

        return (fragment.viewModel as ProductsCategoryViewModel).isLoadingMore

    }

    override fun loadMore() {
        (fragment.viewModel  as ProductsCategoryViewModel).isLoadingMore = true
        (fragment.viewModel  as ProductsCategoryViewModel).pagination.currentPage += 1
        // The same incremented pagination object is sent, so the request carries the next page
        // number.
        fragment.loadProducts(fragment.sortId,(fragment.viewModel as ProductsCategoryViewModel).pagination)

    }
}
