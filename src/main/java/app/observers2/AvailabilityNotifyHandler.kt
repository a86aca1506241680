/*
 * Forwards an availability-notify object from the shopping feed, unchanged, to the fragment's host
 * callback as an OpenNotifyMeSheet action.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class AvailabilityNotifyHandler(private val fragment: ShoppingFeedFragment) :
    Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(availabilityNotify: Product.AvailabilityNotify) {
        // With no callback attached, the request is silently dropped.
        fragment.callback?.onFragmentAction(
            FragmentFunctionType.OpenNotifyMeSheet,
            availabilityNotify
        )
    }
}
