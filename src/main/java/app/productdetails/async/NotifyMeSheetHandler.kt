/*
 * Passes an availability notification request to the fragment's host callback as an
 * OpenNotifyMeSheet action, with the request as the payload. When no callback is set, nothing
 * happens.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeSheetHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Product.AvailabilityNotify, Unit> {
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        fragment.callback?.onFragmentAction(
            FragmentFunctionType.OpenNotifyMeSheet,
            notifyMe
        )
    }
}
