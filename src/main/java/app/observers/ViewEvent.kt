/*
 * Events a screen can react to: toggling a loader, or showing a message whose type defaults to
 * ERROR.
 */
package app.observers

import status.ResponseStatus

abstract class ViewEvent {
	data class ShowLoader(val showLoader: Boolean) : ViewEvent()
	data class ShowMessage(val errorMessage: String? = null, val type: ResponseStatus = ResponseStatus.ERROR) : ViewEvent()
}
