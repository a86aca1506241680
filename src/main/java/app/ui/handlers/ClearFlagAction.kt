/*
 * Clears the main view model's loading state; postValue lets this run off the main thread.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel

internal class ClearFlagAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
