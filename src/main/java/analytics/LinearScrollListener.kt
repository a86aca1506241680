/*
 * Scroll listener that calls loadMore when a linear list reaches its end; subclasses supply the
 * paging state through isLastPage and isLoading.
 */
package analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearScrollListener(
    val layoutManager: LinearLayoutManager,
    val threshold: Int
) : RecyclerView.OnScrollListener() {

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        
        if (!isLastPage() && !isLoading()) {
            // The list must hold at least threshold items, so a list shorter than threshold never
            // triggers loadMore.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                && firstVisibleItemPosition >= 0
                && totalItemCount >= threshold) {
                loadMore()
            }
        }
    }

    abstract fun loadMore()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
