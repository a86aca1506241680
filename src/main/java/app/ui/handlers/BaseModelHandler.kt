/*
 * Callback that requires a BaseModel argument and then sends PaymentMethodsState.Idle to the view
 * model; the model itself is not read.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.components.order.BaseModel

class BaseModelHandler(
    private val viewModel: MainViewModel
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1 as BaseModel

        viewModel.sendAction(
            PaymentMethodsState.Idle
        )
    }
}
