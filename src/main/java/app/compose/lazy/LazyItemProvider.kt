package app.compose.lazy

import androidx.compose.runtime.Composable

/** The items of a lazy layout: their count, keys, content types and content. */
internal interface LazyItemProvider {
    val itemCount: Int

    val keyToIndexMap: Map<Any, Int>

    fun getKey(index: Int): Any

    fun getContentType(index: Int): Any?

    @Composable
    fun Item(index: Int)
}
