/*
 * Runnable that moves a horizontal list forward one item and reposts itself on the handler, making
 * a repeating slideshow loop once first posted. The indicator's isRunning acts as a one-shot pause
 * flag: when it is set, one tick skips scrolling, clears the flag and retries sooner.
 */
package app.slider.indicator

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

class IndicatorAutoScroller(
    val indicator: PagerIndicator,
    val recyclerView: RecyclerView?,
    val itemCount: Int,
    val handler: Handler
) : Runnable {

    override fun run() {
        if (!indicator.isRunning) {
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            // Falls back to 0 when there is no list or LinearLayoutManager, so the target becomes
            // 1.
            val visiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val nextPosition = visiblePosition + 1

            // Move to the next item, or back to the first one after the last
            if (nextPosition != itemCount) {
                recyclerView?.scrollToPosition(nextPosition)
            } else {
                // With itemCount 4 and first visible position 3, the next position is 4, so the
                // list wraps to 0.
                recyclerView?.scrollToPosition(0)
            }

            // 5 s between automatic moves. The 3 s delay below applies only after a paused tick.
            handler.postDelayed(this, 5000)
        } else {
            indicator.isRunning = false
            handler.postDelayed(this, 3000)
        }
    }
}
