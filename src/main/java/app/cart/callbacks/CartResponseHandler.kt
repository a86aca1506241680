/*
 * Routes each cart network result to the cart fragment, switching first on the result status and
 * then, for results, on the request id. Ids 4, 5 and 6 are the ones that CartRefreshAction,
 * ApplyCartOptionsCallback and CartItemIdHandler pass to fetchCart. Branch 6 and a cart
 * reassignment both end by fetching request 4, whose reply binds the cart. Coupon replies rebind
 * the cart from their embedded cart JSON, and a checkout reply that carries a URL opens payment.
 */
package app.cart.callbacks

import android.content.ContextWrapper
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.gson.JsonObject
import com.elmerio.controller.activities.appPreview.PaymentDisableDialog
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

import analytics.AnalyticsEvents
import app.di.Constants
import json.JsonUtils
import app.network.Resource
import app.prefs.CartStorage
import app.ui.widgets.CommonHelpers
import utils.AppUtils

class CartResponseHandler(
    val fragment: CartFragment
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(theResponse: Resource<*>) {
        // Status ordinal: 0 carries the result, 1 an error, 2 and 3 show and hide the loader
        when (theResponse.status.ordinal) {
            0 -> when (theResponse.requestId) {
                // Product details open only under the default theme; null data does nothing.
                0 -> {
                    val model = theResponse.data as ResponseModel<*>?
                    val data = model?.data as ProductDetails?
                    if (data != null && fragment.appData.themeType == AppData.ThemeType.default_) {
                        CommonHelpers.logViewItemAndNavigate(fragment, data)
                    }
                }
                1 -> {
                    val model = theResponse.data as ResponseModel<*>?
                    val url = (model?.data as CartStatus?)?.nextStep?.url
                    // Without a next-step URL nothing happens here, and the loader is left as it
                    // is.
                    if (url != null) {
                        (fragment.viewModel as CardViewModel).cart?.cartTotal?.let {
                            AnalyticsEvents.logBeginCheckout(it, (fragment.viewModel as CardViewModel).cartProducts)
                        }
                        fragment.callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
                        // Preview builds show a dialog instead of opening payment.
                        if (Constants.IS_PREVIEW) {
                            val dialog: DialogFragment = PaymentDisableDialog()
                            dialog.show(fragment.parentFragmentManager, "LogoutDialog")
                        } else {
                            val sheet = PaymentBottomSheetFragment()
                            val bundle = Bundle()
                            // The URL reaches the sheet through its arguments bundle under
                            // "payment_url".
                            bundle.putString("payment_url", url)
                            sheet.arguments = bundle
                            sheet.closeListener = FinishPaymentAction(fragment)
                            sheet.paymentListener = OrderDetailsNavAction(sheet, fragment)
                            sheet.show(fragment.parentFragmentManager, "PaymentBottomSheetFragment")
                        }
                    }
                }
                4 -> {
                    // Binds the first cart in the list, so the list must not be empty; a null
                    // model or null data binds null.
                    val model = theResponse.data as ResponseListModel<*>?
                    fragment.bindCart(model?.data?.get(0) as CartModel?)
                }
                5 -> {
                    // The response is serialized and reparsed as a JsonObject for the update
                    // message; null data gives a null object.
                    val json = theResponse.data?.let { AppUtils.toJson(it) }
                        ?.let { JsonUtils.parse(JsonObject::class.java, it) as JsonObject? }
                    CartFragment.showUpdateMessage(fragment, json)
                    // Here the update reply is passed straight to updateCart rather than
                    // triggering a refetch as branch 6 does.
                    CartFragment.updateCart(fragment, theResponse.data as ResponseModel<UpdateCartModel>?)
                }
                6 -> {
                    val json = theResponse.data?.let { AppUtils.toJson(it) }
                        ?.let { JsonUtils.parse(JsonObject::class.java, it) as JsonObject? }
                    CartFragment.showUpdateMessage(fragment, json)
                    // After the message, the cart is reloaded by fetching request 4.
                    CartFragment.fetchCart(fragment, 4)
                }
                11 -> {
                    val model = theResponse.data as ResponseModel<*>?
                    fragment.callback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        AppUtils.getLocalizedString("on_add_coupon_success", fragment.languageWords.mobileApp.strings)
                    )
                    val cartItems = (fragment.viewModel as CardViewModel).cartProducts
                    // The view model's coupon must be set by now; null throws.
                    val coupon = (fragment.viewModel as CardViewModel).coupon!!
                    val items = ArrayList<Bundle>()
                    for (product in cartItems) {
                        val bundle = Bundle()
                        bundle.putString("item_name", product.name)
                        // Quantity defaults to 1. Value, price and currency are added only when
                        // present: value comes from the sale price, and price and currency come
                        // from the regular price.
                        bundle.putInt("quantity", product.quantity ?: 1)
                        product.price?.amount?.let { bundle.putDouble("value", it.toDouble()) }
                        product.regularPrice?.amount?.let { bundle.putDouble("price", it.toDouble()) }
                        product.regularPrice?.currency?.let { bundle.putString("currency", it) }
                        items.add(bundle)
                    }
                    val promotion = Bundle()
                    // Both promotion_id and promotion_name take the coupon name, and both are
                    // omitted when it is null.
                    coupon.name?.let {
                        promotion.putString("promotion_id", it)
                        promotion.putString("promotion_name", it)
                    }
                    promotion.putString("location_id", "\u0627\u0644\u0633\u0644\u0629")
                    // Each cart product becomes one bundle in the items array of the
                    // view_promotion event.
                    promotion.putParcelableArray("items", items.toTypedArray())
                    AnalyticsEvents.firebaseAnalytics.logEvent("view_promotion", promotion)
                    // The cart is read from the "cart" field of the reply's JSON data and parsed
                    // into a CartModel.
                    val cartElement = (model?.data as JsonObject?)?.get("cart")
                    fragment.bindCart(JsonUtils.parse(CartModel::class.java, cartElement.toString()) as CartModel?)
                }
                12 -> {
                    val model = theResponse.data as ResponseModel<*>?
                    fragment.callback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        AppUtils.getLocalizedString("on_remove_coupon_success", fragment.languageWords.mobileApp.strings)
                    )
                    // Rebinds the cart the same way as a coupon add, without the analytics event.
                    val cartElement = (model?.data as JsonObject?)?.get("cart")
                    fragment.bindCart(JsonUtils.parse(CartModel::class.java, cartElement.toString()) as CartModel?)
                }
            }
            1 -> {
                val model = theResponse.data as BaseModel?
                val code = model?.error?.code
                // Error code "303" comes with a replacement cart id, which is saved before the
                // cart is fetched again. With no context or no new id, nothing happens.
                if (code == "303") {
                    val context = fragment.context
                    if (context != null) {
                        val newCartId = model?.newCartId
                        if (newCartId != null) {
                            CartStorage.assignCart(context as ContextWrapper, newCartId.toLong())
                            CartFragment.fetchCart(fragment, 4)
                        }
                    }
                } else {
                    // Any other error shows a failure toast with the error's message array, which
                    // may be null.
                    fragment.callback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        model?.error?.arrayErrorMessages
                    )
                }
            }
            2 -> fragment.callback?.onFragmentAction(FragmentFunctionType.ShowLoader, null)
            3 -> fragment.callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
        }
    }
}
