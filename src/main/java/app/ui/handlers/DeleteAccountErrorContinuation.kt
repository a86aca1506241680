/*
 * Sends an ApplicationError's errorMessage to the view as a ShowMessage event; any other argument
 * type throws ClassCastException.
 */
package app.ui.handlers

import app.observers.ViewEvent
import com.elmerio.api.requestConfiguration.ApplicationError
import com.elmerio.controller.activities.mainActivity.MainViewModel

suspend fun MainViewModel.deleteAccountErrorContinuation(it: Any?) {
    it as ApplicationError
    sendAction(ViewEvent.ShowMessage(it.errorMessage))
}
