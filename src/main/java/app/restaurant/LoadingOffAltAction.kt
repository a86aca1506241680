/*
 * Same effect as LoadingOffAction: posts false to the view model's visibleState LiveData when
 * invoked.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel

class LoadingOffAltAction(private val viewModel: MainRestaurantViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.visibleState.postValue(false)
    }
}
