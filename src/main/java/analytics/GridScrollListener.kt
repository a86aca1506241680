/*
 * Grid scroll listener that requests the next page of brand products once the last item comes into
 * view.
 */
package analytics

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.detail.BrandScrollListener
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

abstract class GridScrollListener(val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    val threshold = 20

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()


        val fragment = (this as BrandScrollListener).fragment
        val brandClient =  fragment.viewModel as BrandDetailsViewModel
        // Paging starts only when no load is running and the pagination has a next page.
        if (!brandClient.isLoading && brandClient.pagination.next != null) {
            // Paging triggers when the end is visible and there are at least 20 items; for
            // example, 6 visible from position 14 of 20 gives 20 >= 20.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0 &&
                totalItemCount >= threshold) {
                // isLoading is set before the load starts, so further scroll events skip paging
                // while it stays true.
                brandClient.isLoading = true

                brandClient.pagination.currentPage++
                fragment.loadProducts()
            }
        }
    }


}
