/*
 * Relays a selected value and its optional type string to the fragment's handleItemSelected.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment

class ItemSelectedHandler(private val fragment: ShoppingFeedFragment) : Function2<Long, String?, Unit> {
    override fun invoke(value: Long, type: String?) {
        fragment.handleItemSelected(value, type)
    }
}
