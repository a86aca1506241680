/*
 * Callback that ignores the BaseModel it receives and sends MainRestaurantEvent.ProceedAction to
 * the view model.
 */
package app.restaurant

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.components.order.BaseModel

class ProceedActionHandler(private val viewModel: MainRestaurantViewModel) : (BaseModel) -> Unit {

    override fun invoke(data: BaseModel) {
        viewModel.sendAction(action = MainRestaurantEvent.ProceedAction)
    }
}
