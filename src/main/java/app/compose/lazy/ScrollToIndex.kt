package app.compose.lazy

import lazylist.LazyState

/**
 * Resumes the caller only after animateScrollToItem returns.
 */
internal suspend fun scrollToIndex(
    lazyState: LazyState,
    indexToScroll: Int
) {
    lazyState.animateScrollToItem(indexToScroll)
}
