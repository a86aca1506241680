/*
 * Holds the state the details fragment reads and writes: the loaded details, the options and
 * quantity sent with each cart update, a one-shot message event and a response listener.
 */
package com.elmerio.controller.fragments.sub.productDetails

import analytics.SingleLiveEvent
import app.network.Resource
import app.repository.coroutines.ProductsRepository
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.utils.BaseViewModel

class ProductDetailsViewModel(val repository: ProductsRepository) : BaseViewModel(){
    @JvmField
    var navigationListener: ((Resource<*>) -> Unit)? = null
    @JvmField
    var productDetails: ProductDetails? = null
    val messageLiveData: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Cleared on every loadData call, and sent through PriceCalculator in addToCartRequest.
     */
    val selectedOptions: ArrayList<ProductOption> = ArrayList<ProductOption>()
    var quantity: Int = 1
}
