/*
 * Requests the notify-me sheet for a product by sending its AvailabilityNotify data to the
 * fragment's callback with the OpenNotifyMeSheet action type. The call is skipped when callback is
 * null.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda

class NotifyMeSheetLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(1),
    Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        fragment.callback?.onFragmentAction(FragmentFunctionType.OpenNotifyMeSheet, notifyMe)
    }
}
