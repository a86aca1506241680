/*
 * Adapts a ProductClickHandler into a (Product) -> Unit function that passes each product to it
 * unchanged.
 */
package app.product.actions

import app.categories.ProductClickHandler
import com.elmerio.model.components.Product

internal class ProductClickAction(private val callback: ProductClickHandler) : (Product) -> Unit {
    override fun invoke(product: Product) {
        callback.invoke(product)
    }
}
