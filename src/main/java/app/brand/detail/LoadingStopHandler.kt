/*
 * Serves as a flow's onComplete hook, posting false to the view model's visibleState.
 */
package app.brand.detail

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class LoadingStopHandler(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.visibleState.postValue(false)
    }
}
