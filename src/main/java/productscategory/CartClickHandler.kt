/*
 * Passes the product id and the form schema string straight through to the fragment's addToCart
 * when used as a click callback.
 */
package productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment

class CartClickHandler(private val fragment: ProductsCategoryFragment) : (Long, String) -> Unit {

    override fun invoke(productId: Long, formSchema: String) {

        fragment.addToCart(productId, formSchema)

    }
}
