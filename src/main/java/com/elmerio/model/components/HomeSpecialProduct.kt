package com.elmerio.model.components

/** The special offers a product details screen lists are special offers. */
typealias HomeSpecialProduct = SpecialOffer
