/*
 * Click listener for the product details screen: when w1_2.p() returns false it sends a cart
 * update and observes it with a CheckoutSwitchObserver bound to the fragment; otherwise it asks
 * the fragment to open authentication.
 */
package app.productdetails.callbacks

import android.view.View
import app.repo.CartRequests
import app.ui.observers.CheckoutSwitchObserver
import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

class AvailabilityNotifyClickHandler(
    private val fragment: ProductDetailsFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (!w1_2.p()) {
            CartRequests().updateCart(2, 0).observe(
                fragment,
                CheckoutSwitchObserver(1, fragment)
            )
        } else {
            // The callback is nullable, so with none attached this branch does nothing.
            fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
        }
    }
}
