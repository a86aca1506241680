/*
 * Wraps the response in PaymentMethodsLoaded for the view model; the cast checks only
 * ResponseModel, not its String-to-Boolean map contents.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel
import com.elmerio.model.ResponseModel

internal class ResponseModelHandler(
    private val viewModel: MainViewModel
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1 as ResponseModel<HashMap<String, Boolean>>

        viewModel.sendAction(
            PaymentMethodsState.PaymentMethodsLoaded(p1)
        )
    }
}
