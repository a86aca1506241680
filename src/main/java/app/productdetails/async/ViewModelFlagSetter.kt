/*
 * Sets the view model's visibleState to true through postValue, so the call can come from a
 * background thread.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel

class ViewModelFlagSetter(
    private val viewModel: CommentsAndOffersViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.visibleState.postValue(true)
}
