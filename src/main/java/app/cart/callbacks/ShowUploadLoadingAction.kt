/*
 * Counterpart of HideUploadLoadingAction: posts true to the view model's loadingState when
 * invoked.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel

class ShowUploadLoadingAction(
    private val viewModel: UploadImageViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
