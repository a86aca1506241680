/*
 * Forwards the product id and its accompanying string, unchanged, to the fragment's addToCart
 * whenever this function value is invoked.
 */
package productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

class CartActionHandler(private val fragment: ProductsCategoryFragment) : (Long, String) -> Unit {

    override fun invoke(productId: Long, _meta: String) {

        fragment.addToCart(productId, _meta)

    }
}
