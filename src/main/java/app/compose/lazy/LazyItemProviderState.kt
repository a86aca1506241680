/*
 * Forwards every LazyItemProvider call to whichever provider the wrapped State holds, reading
 * State.value on each call. Putting a new provider into the State therefore redirects all later
 * lookups without replacing this wrapper.
 */
package app.compose.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class LazyItemProviderState(private val itemProviderState: State<LazyItemProvider>) :
    LazyItemProvider {

    override fun getKey(index: Int): Any = itemProviderState.value.getKey(index)

    @Composable
    override fun Item(index: Int) {
        itemProviderState.value.Item(index)
    }

    override val itemCount: Int
        get() = itemProviderState.value.itemCount

    override val keyToIndexMap: Map<Any, Int>
        get() = itemProviderState.value.keyToIndexMap

    override fun getContentType(index: Int): Any? =
        itemProviderState.value.getContentType(index)
}
