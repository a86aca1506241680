package com.elmerio.controller.fragments.sub.productDetails.subControllers

import adapters.SpecialOfferAdapter
import app.adapters3.ProgressiveProductAdapter
import app.repository.coroutines.ProductsRepository
import com.elmerio.utils.BaseViewModel
import utils.NetworkUtils

/**
 * The lower part of the product screen: the special offers list and the similar products list
 * (their adapters, which the bindings and the product's response handler fill), with the
 * repositories its comment report and requests run through.
 */
class CommentsAndOffersViewModel(
    @JvmField val repository: NetworkUtils,
    @JvmField val productsRepository: ProductsRepository
) : BaseViewModel() {

    @JvmField
    val offerAdapter = SpecialOfferAdapter()

    @JvmField
    val similarProductsAdapter = ProgressiveProductAdapter()

    /** The special offers list, as the fragment and the response handler name it. */
    val specialOffersAdapter: SpecialOfferAdapter
        get() = offerAdapter
}
