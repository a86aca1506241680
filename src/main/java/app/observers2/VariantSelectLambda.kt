/*
 * Passes a variant selection, made up of a product id and an option id, to
 * ShoppingFeedFragment.onVariantSelected with the held fragment.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import kotlin.jvm.internal.Lambda

class VariantSelectLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(2),
    Function2<Long, String, Unit> {
    override fun invoke(productId: Long, optionId: String) { ShoppingFeedFragment.onVariantSelected(fragment, productId, optionId) }
}
