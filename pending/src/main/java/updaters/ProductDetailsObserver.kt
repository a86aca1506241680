package updaters

import androidx.lifecycle.Observer
import app.network.Resource
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

/**
 * Hands the results of a product details request to the screen's handler, which the view model
 * holds as navigationListener (set in loadData). kind names the caller: 2 is the details screen.
 */
class ProductDetailsObserver(
    kind: Int,
    private val viewModel: ProductDetailsViewModel
) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        viewModel.navigationListener?.invoke(value)
    }
}
