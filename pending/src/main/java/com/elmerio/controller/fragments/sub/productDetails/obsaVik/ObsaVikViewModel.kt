package com.elmerio.controller.fragments.sub.productDetails.obsaVik

import androidx.lifecycle.MutableLiveData
import app.repository.coroutines.ProductsRepository
import com.elmerio.utils.BaseViewModel
import utils.NetworkUtils

/**
 * The buy-as-gift sheet's state: the gift message and the uploaded gift image. The upload and the
 * gift order run through repository (app.obsavik).
 */
class ObsaVikViewModel(
    @JvmField val repository: NetworkUtils,
    @JvmField val productsRepository: ProductsRepository
) : BaseViewModel() {

    @JvmField
    var giftText: String = ""

    @JvmField
    val imageUrl = MutableLiveData<String?>()

    /** The checkout address the gift order answers with. */
    @JvmField
    val redirectUrl = MutableLiveData<String>()
}
