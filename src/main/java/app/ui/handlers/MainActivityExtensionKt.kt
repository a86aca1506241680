@file:JvmName("CartStatusChecker")

package app.ui.handlers

import app.prefs.CartStorage
import app.repo.CartRequests
import app.repo.ProfileRequests
import app.observers.MultiObserver
import com.onesignal.w1_2
import com.elmerio.controller.activities.mainActivity.MainActivity

/**
 * Type 2 is sent only when there is neither a cart id argument nor a stored cart. Every other case
 * sends type 1.
 */
fun MainActivity.checkCartStatus(
    cartId: Any?,
    productOptions: String?
) {
    // A null argument becomes 0L, so the case with no cart at all still sends an id.
    val safeCartId = cartId ?: 0L
    val storedCart = CartStorage.getCart(this)
    val updateType: Int
    val finalCartId = when {
        cartId == null && storedCart == null -> {
            updateType = 2
            safeCartId
        }
        cartId == null -> {
            updateType = 1
            // Example: cartId null and stored cartId 15 gives type 1 with id 15. A null stored
            // cartId sends 0.
            storedCart?.cartId ?: 0
        }
        else -> {
            updateType = 1
            safeCartId
        }
    }

    CartRequests()
        .updateCart(
            updateType,
            finalCartId
        )
        .observe(
            this,
            CartStatusObserver(this, cartId, productOptions, updateType)
        )
}

fun MainActivity.loadNotificationSettings() {
    // Requests the profile only when this value is neither null nor empty.
    if (!w1_2.o(this).isNullOrEmpty()) {
        ProfileRequests().makeRequest(1).observe(
            this,
            MultiObserver(1, this)
        )
    }
}
