/*
 * Callback that posts false to the upload view model's loadingState when invoked.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel

class HideUploadLoadingAction(
    private val viewModel: UploadImageViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
