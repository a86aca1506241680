package app.adapters

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

class ScrollState(
    initialOrientation: Orientation = Orientation.Vertical,
    /** The initial scroll position in pixels. */
    offset: Float = 0f
) {

    private val offset: MutableState<Float> = mutableStateOf(offset)

    /** The current scroll position in pixels. */
    val offsetValue: Float get() = offset.value

    /** The largest scroll position, set by [updateBounds]. */
    private val sizeState: MutableState<Float> = mutableStateOf(0f)

    /** The last rect that was scrolled into view. */
    private var previousRect: Rect = Rect.Zero

    /** The last known selection. */
    var previousSelection: TextRange = TextRange.Zero

    /** The orientation of the container this [ScrollState] drives. */
    val orientation = mutableStateOf(initialOrientation)

    /**
     * Updates the scroll range and, when [rect] moved, scrolls so that it is visible.
     *
     * @param orientation The scroll axis.
     * @param rect The rect to bring into view.
     * @param containerSize The size of the scrollable container.
     * @param contentSize The size of the scrollable content.
     */
    fun updateBounds(
        orientation: Orientation,
        rect: Rect,
        containerSize: Int,
        contentSize: Int
    ) {
        // Maximum scroll offset; e.g. content 500 and container 200 give 300.
        sizeState.value = (contentSize - containerSize).toFloat()

        // Only a moved rect triggers a scroll; the same rect reported again leaves the offset
        // alone.
        if (rect.left != previousRect.left || rect.top != previousRect.top) {
            val isVertical = orientation == Orientation.Vertical

            // Leading and trailing edges of the rect along the scroll axis.
            var leadingEdge: Float
            var trailingEdge: Float
            if (isVertical) {
                leadingEdge = rect.top
                trailingEdge = rect.bottom
            } else {
                leadingEdge = rect.left
                trailingEdge = rect.right
            }

            // The visible range of the content.
            val currentScrollPosition = offsetValue
            val viewportStart = currentScrollPosition
            val viewportEnd = currentScrollPosition + containerSize.toFloat()
            val rtrScrollDistance = when {
                // E.g. offset 100 and container 200 give a viewport of 100..300; a rect at
                // 280..320 scrolls by 20, to offset 120.
                trailingEdge > viewportEnd || (leadingEdge < viewportStart && trailingEdge - leadingEdge > containerSize) -> {
                    // The rect ends past the viewport, or starts before it and is larger than
                    // it: align its trailing edge with the trailing edge of the viewport.
                    trailingEdge - viewportEnd
                }
                // E.g. with the same viewport, a rect at 50..90 scrolls by -50, to offset 50.
                leadingEdge < viewportStart && trailingEdge - leadingEdge <= containerSize -> {
                    // The rect starts before the viewport and fits in it: align its leading
                    // edge with the leading edge of the viewport.
                    leadingEdge - viewportStart
                }
                else -> {
                    // Not moving.
                    0f
                }
            }

            offset.value += rtrScrollDistance

            previousRect = rect
        }
        // Keep the offset within the scroll range.
        offset.value = offset.value.coerceIn(0f, sizeState.value)
    }

    companion object {
        /**
         * The default [Saver] implementation for [ScrollState].
         */
        val Saver: Saver<ScrollState, *> = listSaver(
            save = {
                listOf(
                    it.offsetValue,
                    when (it.orientation.value) {
                        Orientation.Vertical -> true
                        Orientation.Horizontal -> false
                    }
                )
            },
            restore = {
                ScrollState(
                    initialOrientation = if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    offset = it[0] as Float
                )
            }
        )
    }
}
