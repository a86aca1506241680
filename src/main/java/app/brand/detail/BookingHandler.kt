/*
 * Handles the add-to-cart button on a brand product cell, choosing a path by the action string. A
 * "booking" action opens the auth activity when w1_2.p() is true. Otherwise it runs the view
 * model's booking-data flow, with handlers for loading start and stop, the redirect and errors.
 * Any other action, null included, sends an update-cart request with request id 3 and quantity 1,
 * and RouteSwitchObserver receives the result.
 */
package app.brand.detail

import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.model.enums.FragmentFunctionType
import app.ui.observers.RouteSwitchObserver
import app.prefs.CartStorage
import app.repo.CartRequests

class BookingHandler(
    private val fragment: BrandDetailsFragment
) : (Long, String?) -> Unit {

    override fun invoke(productId: Long, action: String?) {
        if (action == "booking") {
            if (w1_2.p()) {
                fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            } else {
                val vm = fragment.viewModel as BrandDetailsViewModel
                vm.launchFlow(
                    flow = vm.repository.getBookingData(productId),
                    onStart = LoadingStartHandler(vm),
                    collector = RedirectHandler(vm),
                    onError = BookingErrorHandler(vm)::invoke,
                    onComplete = LoadingStopHandler(vm),
                )
            }
        } else {
            // With no attached context the stored cart can't be read, so the tap is dropped.
            val ctx = fragment.context ?: return
            val vm = fragment.viewModel as BrandDetailsViewModel
            val viewLifecycleOwner = fragment.viewLifecycleOwner

            // When no cart is stored, the cart id falls back to 0L.
            CartRequests()
                .updateCart(
                    3,
                    cartId = CartStorage.getCart(ctx)?.cartId
                        ?: 0L,
                    itemId = productId,
                    quantity = 1,
                )
                .observe(viewLifecycleOwner, RouteSwitchObserver(2, vm))
        }
    }
}
