package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.observers.MultiCallback
import app.observers.ScreenObserver
import app.repo.BranchRequests
import app.repo.CartRequests
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseListModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import utils.NetworkUtils

/**
 * The restaurant menu's requests: the cart's content and its checkout. Every response goes to
 * [onResult], which the menu sets to its MenuResponseHandler.
 */
class MenuViewModel(private val networkUtils: NetworkUtils) : BaseViewModel() {

    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null

    /** The last cart the server returned; its total goes with the checkout event. */
    var cartResponse: ResponseListModel<CartModel>? = null

    /** The cart's content (request 4). */
    fun getCartContent(requestType: Int, cartId: Long, owner: LifecycleOwner) {
        CartRequests().updateCart(requestType, cartId).observe(owner, ScreenObserver(4, this))
    }

    /** The cart's status (request 1), which carries the payment page's link. */
    fun fetchCart(requestType: Int, cartId: Long, owner: LifecycleOwner) {
        CartRequests().updateCart(requestType, cartId, checkStatus = true).observe(owner, MultiCallback(2, this))
    }

    /**
     * Assigns the saved branch (pickup) or address (delivery) to the cart, then asks for the
     * cart's status, whose next step is the payment page.
     */
    fun requestCheckout(branch: BranchRestaurant?, cartId: Long) {
        viewModelScope.launch {
            if (branch != null) {
                val body = hashMapOf<String, Any>("hide_forms" to true)
                if (branch.isRestaurant) {
                    body["shipping_type"] = "branch"
                    body["branch_id"] = branch.id ?: 0L
                } else {
                    body["shipping_type"] = "address"
                    body["lat"] = branch.lat ?: 0.0
                    body["lng"] = branch.lng ?: 0.0
                    body["address_id"] = branch.id ?: 0L
                }
                BranchRequests().sendRequest(0.0, 0.0, 6, 0L, cartId, "", body)
            }
            CartRequests().updateCart(1, cartId, checkStatus = true).asFlow().collect {
                onResult?.invoke(it as Resource<*>)
            }
        }
    }
}
