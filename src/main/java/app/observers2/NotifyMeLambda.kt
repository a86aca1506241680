/*
 * Opens the notify-me sheet by passing the product's availability-notify data to the fragment's
 * callback as an OpenNotifyMeSheet action. It does nothing when the fragment has no callback.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda

class NotifyMeLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(1),
    Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(notifyMe: Product.AvailabilityNotify) { fragment.callback?.onFragmentAction(FragmentFunctionType.OpenNotifyMeSheet, notifyMe) }
}
