package com.elmerio.controller.fragments.sub.productDetails.subControllers

import adapters.SpecialOfferAdapter
import app.adapters3.ProgressiveProductAdapter
import app.repository.coroutines.ProductsRepository
import com.elmerio.utils.BaseViewModel
import comments.CommentsAdapter
import utils.NetworkUtils

/**
 * The lists of the product details' lower part: the special offers, the comments and the related
 * products, which ProductDetailsResponseHandler fills from the server's answers and the bindings
 * show.
 */
class CommentsAndOffersViewModel(
    @JvmField val repository: NetworkUtils,
    @JvmField val productsRepository: ProductsRepository
) : BaseViewModel() {

    @JvmField
    val specialOffersAdapter = SpecialOfferAdapter()

    /** The same offers list, under the name the product details binding reads. */
    @JvmField
    val offerAdapter: SpecialOfferAdapter = specialOffersAdapter

    @JvmField
    val commentsAdapter = CommentsAdapter()

    @JvmField
    val relatedProductsAdapter = ProgressiveProductAdapter()

    /** The related products list, under the name the similar products binding reads. */
    @JvmField
    val similarProductsAdapter: ProgressiveProductAdapter = relatedProductsAdapter
}
