/*
 * Casts the argument to ApplicationError and sends its errorMessage to the view as a ShowMessage
 * event.
 */
package app.ui.handlers

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainActivity.MainViewModel

suspend fun MainViewModel.logoutErrorContinuation(it: Any?) {
    it as ApplicationError
    sendAction(ViewEvent.ShowMessage(it.errorMessage))
}
