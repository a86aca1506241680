/*
 * Sends app analytics events to Firebase Analytics, and to AppsFlyer for ad clicks, searches, cart
 * adds and wishlist adds; searches go only to AppsFlyer. Each method builds a fresh Bundle of
 * parameters and logs it through the one shared firebaseAnalytics instance. AppsFlyer calls are
 * skipped whenever the AppsFlyer instance reports that it is stopped. Optional model fields are
 * added only when non-null, so a missing price or currency drops that parameter instead of
 * failing. The cart methods turn each cart line into its own item Bundle and attach them all as
 * one array on a single event.
 */
package analytics

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.Price

object AnalyticsEvents {

    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * categoryName goes under the "source" key; a null name is stored as a null value rather than
     * skipped.
     */
    fun logDisplayCategory(categoryId: String, categoryName: String?) {
        firebaseAnalytics.logEvent("display_category", Bundle().apply {
            putString("category_id", categoryId)
            putString("source", categoryName)
        })
    }

    @JvmStatic
    fun logCustomEvent(eventName: String) {
        // Logs the given name with an empty parameter bundle.
        firebaseAnalytics.logEvent(eventName, Bundle().apply {

        })
    }

    @JvmStatic
    fun logAdClick(context: ContextWrapper, type: String?, location: String) {
        // Maps the screen location to a fixed display label; an unknown location gives null, and
        // the "source" parameter is then left out.
        val source = when (location) {
            "home" -> "الرئيسية"
            "product" -> "تفاصيل الطلب"
            "category" -> "التصنيفات"
            "cart" -> "السلة"
            else -> null
        }

        firebaseAnalytics.logEvent("click_ad", Bundle().apply {
            putString("click_type", type)
            source?.let { putString("source", it) }
        })
        // AppsFlyer receives only the ad type, so the location is not reported there.
        if (!AppsFlyerLib.getInstance().isStopped) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_ad_click",
                hashMapOf<String, Any?>("af_adrev_ad_type" to type)
            )
        }
    }

    @JvmStatic
    fun logSearch(context: Context, query: String) {
        // Searches are reported only to AppsFlyer, and only while it is not stopped.
        if (!AppsFlyerLib.getInstance().isStopped) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_search",
                hashMapOf<String, Any?>("af_search_string" to query)
            )
        }
    }

    fun logHomeComponentClick(targetName: String) {
        firebaseAnalytics.logEvent("click_home_component", Bundle().apply {
            putString("click_type", targetName)
        })
    }

    fun logProductSort(orderBy: String?) {
        // The event name is built from orderBy, so each sort order becomes its own event, all with
        // the same fixed source label.
        firebaseAnalytics.logEvent("sort_by_$orderBy", Bundle().apply {
            putString("source", "منتجات التصنيف")

        })
    }


    fun logAddToCart(product: Product, context: Context) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
            // Firebase takes the SKU as its item id, while the AppsFlyer event below uses the
            // product id, sent as a Long.
            product.sku?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            product.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            product.regularPrice?.amount?.let {
                putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    it.toDouble()
                )
            }
            product.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }

        })
        if (!AppsFlyerLib.getInstance().isStopped) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_add_to_cart", HashMap<String, Any>().apply {
                    // af_price is truncated to an Int, so an amount of 12.99 is sent as 12; the
                    // Firebase event keeps the full double.
                    product.regularPrice?.amount?.let { put("af_price", it.toDouble().toInt()) }
                    product.id?.let { put("af_content_id", it.toLong()) }
                    product.regularPrice?.currency?.let { put("af_currency", it) }
                }
            )
        }
    }

    /**
     * Sends the same parameters as logAddToCart, under the wishlist event names.
     */
    fun logAddToWishlist(product: Product, context: Context) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {

            product.sku?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            product.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            product.regularPrice?.amount?.let {
                putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    it.toDouble()
                )
            }
            product.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
        })
        if (!AppsFlyerLib.getInstance().isStopped) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_add_to_wishlist", HashMap<String, Any>().apply {
                    product.regularPrice?.amount?.let { put("af_price", it.toDouble().toInt()) }
                    product.id?.let { put("af_content_id", it.toLong()) }
                    product.regularPrice?.currency?.let { put("af_currency", it) }
                }
            )
        }
    }

    /**
     * Each cart line becomes an item Bundle; the total price supplies the event's value and
     * currency.
     */
    fun logViewCart(total: Price, cartList: ArrayList<CartModel.CartProduct>) {

        val bundleList = ArrayList<Bundle>()

        for (item in cartList) {
            bundleList.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                // A null quantity is reported as 1.
                item.quantity?.let {
                    putInt(
                        FirebaseAnalytics.Param.QUANTITY,
                        it
                    )
                } ?: putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                // VALUE holds the line's price amount, while PRICE holds its regular price.
                item.price?.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
                item.regularPrice?.amount?.let {
                    putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        it.toDouble()
                    )
                }
                item.regularPrice?.currency?.let {
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        it
                    )
                }

            })
        }
        // An empty cartList still logs the event, with an empty items array.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, Bundle().apply {

            total.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            total.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleList.toTypedArray())
        })
    }

    /**
     * Builds the items the same way as logViewCart and logs them under the begin-checkout event.
     */
    fun logBeginCheckout(total: Price, cartList: ArrayList<CartModel.CartProduct>) {

        val bundleList = ArrayList<Bundle>()

        for (item in cartList) {
            bundleList.add(Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                item.quantity?.let {
                    putInt(
                        FirebaseAnalytics.Param.QUANTITY,
                        it
                    )
                } ?: putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                item.price?.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
                item.regularPrice?.amount?.let {
                    putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        it.toDouble()
                    )
                }
                item.regularPrice?.currency?.let {
                    putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        it
                    )
                }

            })
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
            total.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            total.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleList.toTypedArray())
        })
    }

    @JvmStatic
    fun logScreenView(screenClass: String?, screenName: String?) {
        // Logs the standard screen-view event by hand; a null screen name or class is stored as a
        // null value.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }
}
