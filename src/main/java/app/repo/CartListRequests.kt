/*
 * Exposes a store-info request, selected by an integer request code, as LiveData that runs on the
 * IO dispatcher.
 */
package app.repo

import androidx.lifecycle.liveData
import app.api.OrderApi
import app.base.BaseRequests
import kotlinx.coroutines.Dispatchers

class CartListRequests : BaseRequests<OrderApi>(OrderApi::class.java) {
    fun load(requestType: Int) = liveData(Dispatchers.IO) { StoreAboutMakeRequestCoroutine(requestType, this@CartListRequests)(this) }

    companion object {
        /**
         * Only code 1 makes a call. Any other code returns null without touching the handler, and
         * any exception becomes the handler's error result tagged with the same code.
         */
        suspend fun fetchCartList(requestCode: Int, requests: CartListRequests) = try {
            val storeData = when (requestCode) {
                1 -> requests.api.getStoreAboutInfo()
                else -> null
            }
            if (storeData != null)
                requests.responseHandler.success(body = storeData, callbackState = requestCode)
            else null
        } catch (e: Exception) {
            requests.responseHandler.handleError(e, callbackState = requestCode)
        }
    }
}
