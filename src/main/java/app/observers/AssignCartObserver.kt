package app.observers

import android.content.ContextWrapper
import androidx.lifecycle.Observer
import app.network.Resource
import app.prefs.CartStorage
import status.ResponseStatus

/**
 * Observes the cart-assign request (CartRequests code 10): once the server has assigned the stored
 * cart to the signed-in customer, the stored cart is marked assigned so it is not sent again.
 */
class AssignCartObserver(kind: Int, private val activity: ContextWrapper) : Observer<Resource<*>?> {

    override fun onChanged(value: Resource<*>?) {
        if (value?.status == ResponseStatus.SUCCESS) {
            CartStorage.getCart(activity)?.cartId?.let { CartStorage.assignCart(activity, it) }
        }
    }
}
