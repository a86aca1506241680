/*
 * Fills a shared key-to-index map for one interval of an IntervalList, limited to the window
 * startIndex..endIndex. LazyIntervalItemProvider passes it to IntervalList.forEach, which calls it
 * for each interval that overlaps that window.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval as LazyIntervalContent

internal class KeyToIndexMapper<IntervalContent : LazyIntervalContent>(
    private val startIndex: Int,
    private val endIndex: Int,
    private val keyToIndexMap: HashMap<Any, Int>
) : (IntervalList.Interval<IntervalContent>) -> Unit {
    override fun invoke(interval: IntervalList.Interval<IntervalContent>) {
        // Intervals with no key function add nothing, so their items never appear in the map.
        if (interval.value.key != null) {
            val key = interval.value.key ?: throw IllegalArgumentException("Required value was null.")
            // Clamps the interval to the window. For example, window 5..20 and an interval
            // starting at 15 with size 10 (last index 24) give 15..20.
            val intervalStartIndex = startIndex.coerceAtLeast(interval.startIndex)
            val intervalEndIndex = endIndex.coerceAtMost(interval.startIndex + interval.size - 1)
            for (index in intervalStartIndex..intervalEndIndex) {
                // Key lambdas take offsets local to the interval, so global index 17 becomes 2 in
                // that example.
                val localIntervalIndex = index - interval.startIndex
                val localKey = key(localIntervalIndex)
                keyToIndexMap[localKey] = index
            }
        }
    }
}
