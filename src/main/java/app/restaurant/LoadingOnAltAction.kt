/*
 * Same effect as LoadingOnAction: posts true to the view model's visibleState LiveData when
 * invoked.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class LoadingOnAltAction(private val viewModel: MainRestaurantViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.visibleState.postValue(true)
    }
}
