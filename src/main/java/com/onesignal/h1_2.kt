package com.onesignal

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import app.observers.AppObserver
import app.observers.UniqueDeviceActivity
import app.prefs.CartStorage
import app.repo.CartRequests
import app.repo.ProfileRequests
import app.restaurant.CartStatusObserver
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File

/**
 * The app's activity helpers, kept in this package under the name its callers use.
 */
class h1_2 {

    companion object {

        /**
         * Checks the stored cart with the server (request 1), or asks for a new cart when none is
         * stored (request 2); CartStatusObserver clears, saves or assigns the cart from the answer.
         */
        @JvmStatic
        fun g(activity: UniqueDeviceActivity) {
            val cart = CartStorage.getCart(activity)
            if (cart != null) {
                CartRequests().updateCart(1, cart.cartId).observe(activity, CartStatusObserver(activity, 1))
            } else {
                CartRequests().updateCart(2, 0L).observe(activity, CartStatusObserver(activity, 2))
            }
        }

        /**
         * Fetches the signed-in user's profile (request 1); AppObserver saves it and binds the
         * restaurant shell's header, or binds the stored user when the request fails.
         */
        @JvmStatic
        fun l(activity: MainRestaurantActivity) {
            ProfileRequests().makeRequest(1).observe(activity, AppObserver(2, activity))
        }

        /** Shows [message] as a failure toast over [activity]. */
        @JvmStatic
        @JvmOverloads
        fun x(activity: Activity, message: String?, mask: Int = 0) {
            Toast.makeText(activity, message ?: "", Toast.LENGTH_LONG).show()
        }

        /** Copies the picked content at [uri] into a file in the cache folder, for upload. */
        @JvmStatic
        fun p(uri: Uri, context: ViewComponentManager.FragmentContextWrapper): File? = copyToCache(uri, context)

        private fun copyToCache(uri: Uri, context: Context): File? {
            val resolver = context.contentResolver
            var name: String? = null
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) name = cursor.getString(0)
            }
            val fileName = (name ?: uri.lastPathSegment)?.substringAfterLast('/')
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "picked_file"
            val folder = File(context.cacheDir, "picked").apply { mkdirs() }
            val target = File(folder, fileName)
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            return target
        }
    }
}
