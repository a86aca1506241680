package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

/**
 * Posts true to the view model's visible state
 */
class ShowLoadingAction(
    private val viewModel: ProductDetailsViewModel
) : Function0<Unit> {

    /**
     * postValue may be called from any thread. Only the last value posted before dispatch is
     * delivered.
     */
    override fun invoke() {
        viewModel.visibleState.postValue(true)
    }
}
