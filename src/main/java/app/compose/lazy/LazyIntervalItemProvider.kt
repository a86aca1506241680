/*
 * Serves keys, content types and composable content for a lazy layout whose items are stored as
 * intervals. Each global index is resolved through IntervalList.get to its interval, then turned
 * into a local offset before the interval's lambdas are called. At construction it also builds a
 * key-to-index map, but only for the indices in nearestItemsRange that exist.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval as LazyIntervalContent
import androidx.compose.runtime.Composable

internal class LazyIntervalItemProvider<IntervalContent : LazyIntervalContent>(
    private val itemContent: @Composable (
        interval: IntervalContent,
        index: Int
    ) -> Unit,
    private val intervals: IntervalList<IntervalContent>,
    nearestItemsRange: IntRange
) : LazyItemProvider {
    override val keyToIndexMap: Map<Any, Int>

    init {
        val nearestRangeStart = nearestItemsRange.first

        // A negative range start throws IllegalStateException.
        check(nearestRangeStart >= 0)

        // Clamps the end to the last real index. Range 0..99 over 30 items gives 0..29, and an
        // empty list gives end -1, which makes the map empty.
        val nearestRangeEnd = minOf(nearestItemsRange.last, intervals.size - 1)
        keyToIndexMap = if (nearestRangeEnd < nearestRangeStart)
            emptyMap()
        else HashMap<Any, Int>().apply {
            intervals.forEach(nearestRangeStart, nearestRangeEnd, KeyToIndexMapper(
                startIndex = nearestRangeStart,
                endIndex = nearestRangeEnd,
                keyToIndexMap = this
            ))
        }
    }

    override fun getKey(index: Int): Any {
        val interval = intervals.get(index)
        val localIntervalIndex = index - interval.startIndex
        val key = interval.value.key?.invoke(localIntervalIndex)
        // Items without a key function fall back to a LazyKey of their global index, so their key
        // changes when items shift position.
        return key ?: LazyKey(index)
    }

    override fun getContentType(index: Int): Any? {
        val interval = intervals.get(index)
        val localIntervalIndex = index - interval.startIndex
        return interval.value.type(localIntervalIndex)
    }

    @Composable
    override fun Item(index: Int) {
        val interval = intervals.get(index)
        val localIntervalIndex = index - interval.startIndex
        itemContent(interval.value, localIntervalIndex)
    }

    /**
     * Counts all items across all intervals, not just the mapped range.
     */
    override val itemCount: Int
        get() = intervals.size
}
