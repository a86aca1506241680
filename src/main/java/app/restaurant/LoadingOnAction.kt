/*
 * No-argument callback that posts true to the view model's visibleState LiveData, starting the
 * loading state.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class LoadingOnAction(private val viewModel: MainRestaurantViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.visibleState.postValue(true)
    }
}
