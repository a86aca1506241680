/*
 * Relays a checked or unchecked item id straight to the shopping feed fragment's
 * handleItemChecked.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ItemCheckedHandler(private val fragment: ShoppingFeedFragment) : Function2<Long, Boolean, Unit> {
    override fun invoke(id: Long, isCheck: Boolean) {
        fragment.handleItemChecked(id, isCheck)
    }
}
