/*
 * Toggles a product's wishlist state from the shopping feed, or asks the host to open the auth
 * activity, depending on w1_2.p().
 */
package app.observers2

import com.onesignal.w1_2
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.enums.FragmentFunctionType

class WishlistToggleHandler(
    private val fragment: ShoppingFeedFragment
) : Function2<Long, Boolean, Unit> {
    override fun invoke(id: Long, isFavorite: Boolean) {
        if (!w1_2.p()) {
            (fragment.viewModel as ShoppingFeedViewModel).toggleWishlist(
                if (isFavorite) 12 else 13,
                id,
                fragment
            )
        } else {
            // With no callback attached, nothing happens.
            fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
        }
    }
}
