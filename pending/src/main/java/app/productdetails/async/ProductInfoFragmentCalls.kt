package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment

/** The wishlist toggle of the fragment's companion, in the form the reaction callback calls it. */
fun ProductInfoFragment.toggleWishlist(isLiked: Boolean) = ProductInfoFragment.toggleWishlist(this, isLiked)
