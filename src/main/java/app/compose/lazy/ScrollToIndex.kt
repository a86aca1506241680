/*
 * Suspends while the list state animates to the given item index.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListState as LazyState

internal suspend fun scrollToIndex(
    lazyState: LazyState,
    indexToScroll: Int
) {
    lazyState.animateScrollToItem(indexToScroll)
}
