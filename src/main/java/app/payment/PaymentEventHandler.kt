/*
 * Routes events from the payment web page to actions on the payment fragment; each event is a name
 * plus a string payload that most branches parse as JSON. View work such as reload, dismissal and
 * the redirect and location runnables is posted to the WebView's or main thread's queue instead of
 * run inline. Purchase events feed Firebase Analytics and, unless stopped, AppsFlyer, while alert
 * events become success or failure toasts through the fragment's activity callback. Unknown names
 * fall through the when and are ignored.
 */
package app.payment

import analytics.AnalyticsEvents
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.prefs.UserStorage
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.internal.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.PurchaseEventModel
import com.elmerio.model.enums.FragmentFunctionType
import json.JsonUtils
import org.json.JSONObject
import utils.AppUtils

class PaymentEventHandler(val fragment: PaymentBottomSheetFragment) : Function2<String, String, Unit> {

    override fun invoke(eventName: String, eventParam: String) {
        when (eventName) {
            "mobile::reload" -> {
                fragment.binding.webView.post { fragment.binding.webView.reload() }
            }
            "mobile::checkout.location-resolving" -> {
                try {
                    val obj = JSONObject(eventParam)
                    // The runnable is posted only when the payload has a non-null details value
                    // that is itself a JSON object; malformed JSON is caught and only printed.
                    if (obj.has("details") && !obj.isNull("details") && obj.get("details") is JSONObject) {
                        val urlObj = obj.getJSONObject("details")
                        fragment.binding.webView.post(PaymentRunnable(0, fragment, urlObj))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "redirect-to" -> {
                fragment.binding.webView.post {
                    fragment.dismissAllowingStateLoss()
                }
            }
            "purchase" -> {
                val data = JsonUtils.fromJson(PurchaseEventModel::class.java, eventParam)!!
                val firebaseAnalytics = AnalyticsEvents.firebaseAnalytics
                val context = fragment.context
                val itemsList = ArrayList<Bundle>()
                // Elvis binds tighter than the comparison, so a missing details or value counts as
                // 0.0 and nothing is logged; only a positive total goes on.
                if (data.details?.value ?: 0.0 > 0.0) {
                    data.details?.let {
                        AppUtils.logPurchase(it)
                        it.items?.forEach { pro ->
                            val product = Bundle()
                            product.putString(FirebaseAnalytics.Param.ITEM_NAME, pro.name)
                            product.putString(FirebaseAnalytics.Param.ITEM_ID, pro.id)
                            // Items without a quantity are counted as 1.
                            product.putInt(FirebaseAnalytics.Param.QUANTITY, pro.quantity ?: 1)
                            itemsList.add(product)
                        }
                        val params = Bundle()
                        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.transactionID ?: "")
                        // Missing fields get placeholder defaults: an empty transaction ID,
                        // currency SAR, and the literal text null for contact fields.
                        params.putString(FirebaseAnalytics.Param.CURRENCY, it.currency ?: "SAR")
                        params.putString("hashed_email", it.email ?: "null")
                        params.putString("hashed_phone", it.phone ?: "null")
                        // First and last names come from stored user data and are added only when
                        // the fragment still has a context.
                        if (context != null) {
                            val user = UserStorage.getUser(context)
                            params.putString("hashed_first_name", user?.firstName ?: "null")
                            params.putString("hashed_last_name", user?.lastName ?: "null")
                        }
                        params.putDouble(FirebaseAnalytics.Param.VALUE, it.value ?: 0.0)
                        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemsList.toTypedArray())
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
                        // AppsFlyer logging is skipped when its SDK is stopped.
                        if (!AppsFlyerLib.getInstance().isStopped) {
                            val afValues: MutableMap<String, Any> = HashMap()
                            // Revenue is sent as an Int by truncation, so 149.99 becomes 149; a
                            // missing value becomes 0.
                            afValues[AFInAppEventParameterName.REVENUE] = it.value?.toInt() ?: 0
                            afValues[AFInAppEventParameterName.CONTENT_ID] = it.transactionID ?: ""
                            afValues[AFInAppEventParameterName.CURRENCY] = it.currency ?: "SAR"
                            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, afValues)
                        }
                    }
                }
            }
            "user-web-view-alerts" -> {
                val jsonObject = JsonUtils.fromJson(JsonObject::class.java, eventParam)!!
                // An alert-type of exactly success shows the success toast; any other value shows
                // the failed toast, and both carry details.message.
                when (jsonObject.getAsJsonObject("details").get("alert-type").asString) {
                    "success" -> {
                        fragment.activityCallback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, jsonObject.getAsJsonObject("details").get("message").asString)
                    }
                    else -> {
                        fragment.activityCallback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, jsonObject.getAsJsonObject("details").get("message").asString)
                    }
                }
            }
            "user-cart-view-alerts" -> {
                // The raw payload, not parsed JSON, is passed as the toast text.
                fragment.activityCallback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, eventParam)
            }
            "payment-redirect" -> {
                val jsonObject = JsonUtils.fromJson(JsonObject::class.java, eventParam)!!
                val url = jsonObject.getAsJsonObject("details").get("url").asString ?: return

                fragment.binding.webView.post(a_2(1, jsonObject, fragment, url))
            }
            "mobile::order.placed" -> {
                val data = JsonUtils.fromJson(JsonObject::class.java, eventParam)!!
                // details.order_id must be a number readable as a Long; it is passed to a runnable
                // posted on the main looper.
                val orderId = data.getAsJsonObject("details").get("order_id").asLong
                Handler(Looper.getMainLooper()).post(OrderPlacedRunnable(fragment, orderId))
            }
        }
    }
}
