package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

/**
 * Posts false to the view model's visible state
 */
class HideLoadingAction(
    private val viewModel: ProductDetailsViewModel
) : Function0<Unit> {

    /**
     * Counterpart of ShowLoadingAction, posting false through the same postValue path.
     */
    override fun invoke() {
        viewModel.visibleState.postValue(false)
    }
}
