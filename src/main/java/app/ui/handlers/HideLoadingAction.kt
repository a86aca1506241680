/*
 * Posts false to the view model's loadingState, marking loading as finished.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel

internal class HideLoadingAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
