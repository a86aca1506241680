/*
 * Asks a subclass to load more items when a staggered grid scrolls near its end, unless the
 * subclass reports that it is already loading or on the last page.
 */
package analytics

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class InfiniteScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMore()

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // First visible adapter position of every span
        val array = layoutManager.findFirstVisibleItemPositions(null)
        val num = array[0]
        // Only span 0 is used. Example: 10 attached children, first visible 40 and total 50 give
        // 50 >= 50, so loadMore runs. A position of -1 (nothing visible) blocks it, and so does a
        // total below visibleThreshold.
        if (
            !isLoading() &&
            !isLastPage() &&
            visibleItemCount + num >= totalItemCount &&
            num >= 0 &&
            totalItemCount >= visibleThreshold
        ) {
            loadMore()
        }
    }
}
