/*
 * Forwards a product's notify-me tap to the fragment callback as an OpenNotifyMeSheet action
 * carrying the notify data. With no callback, the tap is dropped.
 */
package app.brand.detail

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeHandler(
    private val fragment: BrandDetailsFragment
) : (Product.AvailabilityNotify) -> Unit {
    override fun invoke(notifyMe: Product.AvailabilityNotify) {
        fragment.callback?.onFragmentAction(FragmentFunctionType.OpenNotifyMeSheet, notifyMe)
    }
}
