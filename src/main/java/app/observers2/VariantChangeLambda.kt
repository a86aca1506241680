/*
 * Forwards a variant change, given as a product id and an option id, to
 * ShoppingFeedFragment.onVariantSelected for the fragment it holds.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import kotlin.jvm.internal.Lambda

class VariantChangeLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(2),
    Function2<Long, String, Unit> {
    override fun invoke(productId: Long, optionId: String) { ShoppingFeedFragment.onVariantSelected(fragment, productId, optionId) }
}
