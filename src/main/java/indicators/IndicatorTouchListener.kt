package indicators

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Set on a slider with auto-scroll: a touch marks the indicator as running, so the next
 * auto-scroll tick skips its move (IndicatorAutoScroller). The touch itself goes on to the list.
 */
class IndicatorTouchListener(private val indicator: PagerIndicator) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        indicator.isRunning = true
        return false
    }
}
