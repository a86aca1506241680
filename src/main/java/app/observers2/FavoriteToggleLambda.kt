/*
 * Forwards a product's favorite toggle, with its id and new favorite flag, to
 * ShoppingFeedFragment.onFavoriteToggled for the fragment it holds.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import kotlin.jvm.internal.Lambda

class FavoriteToggleLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(2),
    Function2<Long, Boolean, Unit> {
    override fun invoke(productId: Long, isFav: Boolean) { ShoppingFeedFragment.onFavoriteToggled(fragment, productId, isFav) }
}
