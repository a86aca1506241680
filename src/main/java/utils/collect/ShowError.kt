/*
 * Holds an application error and, when run, sends its error message to the view model as a
 * show-message event.
 */
package utils.collect

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.utils.BaseViewModel

internal class ShowError(
    private val error: ApplicationError,
    private val viewModel: BaseViewModel
) {

    fun run() {
        viewModel.sendAction(ViewEvent.ShowMessage(error.errorMessage))
    }

}
