/*
 * Routes menu-screen network results by status and request id. Product details (0) open the
 * details view, and a cart status (1) with a next-step url leads to payment. The cart list (4)
 * refreshes the shared cart, the price and count texts and the cart-total bar. Request 4 runs in
 * the background: its loading and finished states show no loader, and its errors schedule a cart
 * reload instead of a toast. The payment sheet's callbacks are PaymentFinishCallback and
 * PaymentOrderNavigator, which carry the flow on after payment.
 */
package menu3

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.appPreview.PaymentDisableDialog
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import analytics.AnalyticsEvents
import app.di.Constants as AppConfig
import app.databinding.TabsBinding
import kotlinx.coroutines.launch
import app.network.Resource
import status.ResponseStatus
import util.TextFormat

class MenuResponseHandler(private val fragment: MenuFragment) : (Resource<*>) -> Unit {
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.SUCCESS -> {
                when (theResponse.requestId) {
                    // Product details
                    0 -> {
                        // A null response or null payload passes null on to showProductDetails.
                        val details: ProductDetails? = (theResponse.data as ResponseModel<*>?)?.data as ProductDetails?
                        MenuFragment.showProductDetails(fragment, details)
                    }
                    // Cart status: continue to payment when a next-step url is given
                    1 -> {
                        val model = theResponse.data as ResponseModel<*>?
                        val url = (model?.data as CartStatus?)?.nextStep?.url
                        // Without a next-step url the status response is ignored, so no checkout
                        // event is logged and no sheet opens.
                        if (url != null) {
                            (fragment.viewModel as MenuViewModel).cartResponse?.data?.get(0)?.cartTotal?.let {
                                AnalyticsEvents.logBeginCheckout(it, fragment.sharedViewModel.cartItems)
                            }
                            // When AppConfig.IS_PREVIEW is set, a PaymentDisableDialog is shown
                            // instead and the url goes unused.
                            if (AppConfig.IS_PREVIEW) {
                                val dialog: DialogFragment = PaymentDisableDialog()
                                dialog.show(fragment.parentFragmentManager, "LogoutDialog")
                            } else {
                                val bottomSheet = PaymentBottomSheetFragment()
                                val bundle = Bundle()
                                bundle.putString("payment_url", url)
                                bottomSheet.arguments = bundle
                                // The close callback notifies the host and schedules
                                // CheckoutSheetOpener. The payment callback dismisses this sheet
                                // and opens the order details.
                                bottomSheet.closeListener = PaymentFinishCallback(fragment)
                                bottomSheet.paymentListener = PaymentOrderNavigator(bottomSheet, fragment)
                                bottomSheet.show(fragment.parentFragmentManager, "PaymentBottomSheetFragment")
                            }
                        }
                    }
                    // Cart items
                    4 -> {
                        // The unchecked cast expects request 4 to carry a list of CartModel; only
                        // the first entry is read below.
                        val model = theResponse.data as ResponseListModel<CartModel>?
                        (fragment.viewModel as MenuViewModel).cartResponse = model
                        // Clearing and then refilling keeps the same shared list instance, so
                        // holders of it see the new items. A null response leaves the list empty.
                        fragment.sharedViewModel.cartItems.clear()
                        fragment.sharedViewModel.cartItems.addAll(model?.data?.get(0)?.items ?: ArrayList())
                        val binding = fragment.binding as TabsBinding
                        // A null total sets the price text to null.
                        binding.includedTabs.priceText.text = model?.data?.get(0)?.cartTotal?.formatWithCheck()
                        model?.data?.get(0)?.cartTotal?.let {
                            AnalyticsEvents.logViewCart(it, fragment.sharedViewModel.cartItems)
                        }
                        if (fragment.sharedViewModel.cartItems.isNotEmpty()) {
                            // isCartTotalShown tracks the current state, so the show step runs
                            // once when the cart goes from empty to non-empty, not on every
                            // refresh.
                            val isShown = fragment.isCartTotalShown
                            if (!isShown) {
                                fragment.isCartTotalShown = !isShown
                                com.google.gson.internal.c_2.E(binding.motionRoot, R.id.show_view_cart_total)
                            }
                            // The products_count template from the header block of languageWords
                            // is filled with the item count.
                            binding.includedTabs.subtitleText.text = TextFormat.format(
                                (fragment.languageWords.blocks.header as HashMap<*, *>)["products_count"] as String?,
                                fragment.sharedViewModel.cartItems.size,
                            )
                        } else {
                            // This mirrors the branch above: the hide step runs once, when the
                            // cart becomes empty.
                            val isShown = fragment.isCartTotalShown
                            if (isShown) {
                                fragment.isCartTotalShown = !isShown
                                com.google.gson.internal.c_2.E(binding.motionRoot, R.id.hide_view_cart_total)
                            }
                        }
                        // After 150 ms, CartItemsSync republishes the refilled list through
                        // cartItemsLiveData so that its observers are notified.
                        fragment.lifecycleScope.launch { CartItemsSync(fragment).invokeSuspend() }
                    }
                }
            }
            ResponseStatus.ERROR -> {
                // A failed cart-items request is retried after a delay instead of showing an error.
                if (theResponse.requestId == 4) {
                    // DelayedMenuUpdate waits 3000 ms before calling loadCart.
                    fragment.lifecycleScope.launch { DelayedMenuUpdate(fragment).invokeSuspend() }
                } else {
                    // For any other request, the error message array, which may be null, goes to
                    // the host for a failure toast.
                    val errors = (theResponse.data as BaseModel?)?.error?.arrayErrorMessages
                    fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errors)
                }
            }
            ResponseStatus.LOADING -> {
                // Cart-list requests show no loader, so LOADING and FINISHED for id 4 leave the
                // screen unchanged.
                if (theResponse.requestId != 4) {
                    fragment.callback?.onFragmentAction(FragmentFunctionType.ShowLoader, null)
                }
            }
            ResponseStatus.FINISHED -> {
                if (theResponse.requestId != 4) {
                    fragment.callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
                }
            }
            else -> {}
        }
    }
}
