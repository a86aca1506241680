package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.MutableLiveData
import com.elmerio.model.CartModel
import com.elmerio.model.StoreCategory
import com.elmerio.utils.BaseViewModel

/**
 * What the restaurant menu, its product pages and the product sheet share. It lives in the
 * activity's scope, so a value set by the sheet reaches the menu.
 */
class SharedViewModel : BaseViewModel() {

    /** Set to true once the product sheet has added an item to the cart; the menu reloads it. */
    @JvmField
    val addItemData = MutableLiveData<Boolean>()

    /** A category change; the menu requests its categories again. */
    @JvmField
    val category = MutableLiveData<StoreCategory>()

    /** The items of the current cart, refilled in place by the menu on each cart response. */
    @JvmField
    val cartItems = ArrayList<CartModel.CartProduct>()

    val cartItemsLiveData = MutableLiveData<ArrayList<CartModel.CartProduct>>()
}
