/*
 * Runs when the payment sheet's close listener fires. It tells the host that the user finished
 * paying, then launches CheckoutSheetOpener in the fragment's lifecycle scope, which reloads the
 * cart and requests checkout.
 */
package menu3

import androidx.lifecycle.lifecycleScope
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.enums.FragmentFunctionType
import kotlinx.coroutines.launch

/** Payment finished: notifies the host and starts the checkout follow-up. */
class PaymentFinishCallback(private val fragment: MenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.callback?.onFragmentAction(FragmentFunctionType.UserFinishPayment, null)
        fragment.lifecycleScope.launch { CheckoutSheetOpener(fragment).invokeSuspend() }
    }
}
