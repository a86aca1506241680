package analytics

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Triggers loadMore when scrolling nears the end of a staggered grid. Subclasses report loading
 * and last-page state so a page is never requested twice or past the end.
 */
abstract class InfiniteScrollListener(
    val layoutManager: StaggeredGridLayoutManager,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMore()

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.H()
        val totalItemCount = layoutManager.K()
        // First visible adapter position of every span
        val array = IntArray(layoutManager.s)
        for (index in 0 until layoutManager.s) {
            val span = layoutManager.t[index]
            array[index] = if (layoutManager.z)
                span.e(span.a.size - 1, -1, true, false)
            else
                span.e(0, span.a.size, true, false)
        }
        // Only the first span's position is used. Example: 10 visible, first at 40, total 50 gives
        // 50 >= 50, so it loads.
        val num = array[0]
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
