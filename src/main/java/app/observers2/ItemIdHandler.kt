/*
 * Passes a category id to the fragment's selectCategory, ignoring null ids.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ItemIdHandler(private val fragment: ShoppingFeedFragment) : Function1<Long?, Unit> {
    override fun invoke(id: Long?) {
        if (id != null) {
            fragment.selectCategory(id)
        }
    }
}
