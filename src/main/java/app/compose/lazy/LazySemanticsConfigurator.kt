/*
 * Writes accessibility semantics for a lazy list on each run: a key-to-index lookup, the scroll
 * axis range, optional scroll actions and collection info. All of these are fixed at construction.
 */
package app.compose.lazy

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange

internal class LazySemanticsConfigurator(
    private val mapping: (Any) -> Int,
    private val isReversed: Boolean,
    private val stateValue: ScrollAxisRange,
    private val scrollByAction: ((Float, Float) -> Boolean)?,
    private val scrollToItemAction: ((Int) -> Boolean)?,
    private val collectionInfo: CollectionInfo
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.indexForKey(mapping)
        // isReversed chooses the axis: true publishes the range as vertical and false as
        // horizontal, so only one axis is set per run.
        if (isReversed) {
            receiver.verticalScrollAxisRange = stateValue
        } else {
            receiver.horizontalScrollAxisRange = stateValue
        }

        // Each action is registered only when supplied, so a null leaves that semantics action
        // absent. Labels are passed as null.
        if (scrollByAction != null) {
            receiver.scrollBy(null, scrollByAction)
        }

        if (scrollToItemAction != null) {
            receiver.scrollToIndex(null, scrollToItemAction)
        }
        receiver.collectionInfo = collectionInfo
    }
}
