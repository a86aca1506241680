/*
 * Scroll-by handler for semantics. It takes y when reverseLayout is true and x otherwise, then
 * launches an animated scroll of that many pixels in the given scope.
 */
package app.compose.lazy

import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as LazyState

internal class ScrollByActionLambda(
    private val reverseLayout: Boolean,
    private val scope: CoroutineScope,
    private val lazyState: LazyState
) : (Float, Float) -> Boolean {
    override fun invoke(x: Float, y: Float): Boolean {
        val direction = if (reverseLayout) y else x
        scope.launch {
            lazyState.animateScrollBy(direction)
        }
        // Reports success at once, because launch does not wait for the animation to start or
        // finish.
        return true
    }
}
