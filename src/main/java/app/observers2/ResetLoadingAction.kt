/*
 * Posts false to the view model's loadingState, and can be run from any thread.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class ResetLoadingAction(private val viewModel: ShoppingFeedViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
