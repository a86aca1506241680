/*
 * Holds the cart screen's state and has no logic of its own: the current cart and coupon, the
 * product list and the adapter that renders it, plus LiveData and callback slots that the screen
 * assigns. CartAdapter receives the cartProducts list when it is built.
 */
package com.elmerio.controller.fragments.main.cart

import app.adapter.CartAdapter
import androidx.lifecycle.MutableLiveData
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import utils.NetworkUtils
import analytics.SingleLiveEvent
import app.network.Resource

class CardViewModel(val repository: NetworkUtils) : BaseViewModel() {
    @JvmField
    var cart: CartModel? = null
    @JvmField
    var coupon = CartModel.Coupon()
    val cartLiveData = MutableLiveData<CartModel>()
    @JvmField
    var onItemSelected: ((Resource<*>) -> Unit)? = null

    val cartProducts = arrayListOf<CartModel.CartProduct>()

    var loyaltyProgram = SingleLiveEvent<LoyaltyProgram>()

    /**
     * Stable ids let RecyclerView keep item views matched across updates, which requires
     * CartAdapter to report a unique id for each product.
     */
    val cartAdapter = CartAdapter(cartProducts).apply {
        setHasStableIds(true)
    }

    var onCheckout: (() -> Unit)? = null
    var onProductClicked: ((Product) -> Unit)? = null
    var onCartItemRemoved: ((Long) -> Unit)? = null
    var onCartProductClicked: ((CartModel.CartProduct) -> Unit)? = null

    var onOptionsSelected: ((Long, note: String?, quantity: Int, selectedOptions: ArrayList<SelectedOption>?) -> Unit)? =
        null
}
