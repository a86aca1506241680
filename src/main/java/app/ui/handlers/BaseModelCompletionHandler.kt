/*
 * Callback that requires a BaseModel argument, throwing ClassCastException otherwise, then sends
 * PaymentMethodsState.Reset to the view model without reading the model.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.components.order.BaseModel

class BaseModelCompletionHandler(
    private val viewModel: MainViewModel
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1 as BaseModel

        viewModel.sendAction(
            PaymentMethodsState.Reset
        )
    }
}
