/*
 * Pairs a product category with an Int position; neither field is nullable.
 */
package com.elmerio.model

import com.elmerio.model.components.ProductsCategory

data class SharedMenuViewModel(
    val position: Int,
    val products: ProductsCategory
)
