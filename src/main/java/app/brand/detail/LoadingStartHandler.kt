/*
 * Serves as a flow's onStart hook, posting true to the view model's visibleState.
 */
package app.brand.detail

import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class LoadingStartHandler(
    private val viewModel: BrandDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.visibleState.postValue(true)
    }
}
