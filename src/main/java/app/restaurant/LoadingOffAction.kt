/*
 * No-argument callback that posts false to the view model's visibleState LiveData, ending the
 * loading state.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class LoadingOffAction(private val viewModel: MainRestaurantViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.visibleState.postValue(false)
    }
}
