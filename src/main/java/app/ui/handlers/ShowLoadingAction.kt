/*
 * Posts true to the view model's loadingState, marking loading as started.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel

internal class ShowLoadingAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
