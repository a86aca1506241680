/*
 * Wraps a product-selection callback so that picking a result first hides the results list and
 * keyboard through the search bar, then hands the product on unchanged.
 */
package productsearch

import android.view.View
import com.elmerio.model.components.Product

class ProductClickHandler(
    private val searchBar: SearchBarView2,
    private val onProductSelected: (Product) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Hide search results and keyboard
        searchBar.binding.resultsList.visibility = View.GONE
        searchBar.hideKeyboard()
        
        // Call external callback
        onProductSelected(product)
    }
}
