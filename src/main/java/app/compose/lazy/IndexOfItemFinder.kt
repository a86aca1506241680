/*
 * Finds a key's position by checking each item's key from index 0 upward, and returns the first
 * match or -1 if no key matches.
 */
package app.compose.lazy

internal class IndexOfItemFinder(private val itemProvider: LazyItemProvider) : (Any) -> Int {
    override fun invoke(needle: Any): Int {
        // linear search
        val itemCount = itemProvider.itemCount
        for (i in 0 until itemCount) {
            if (itemProvider.getKey(i) == needle) {
                return i
            }
        }
        return -1
    }
}
