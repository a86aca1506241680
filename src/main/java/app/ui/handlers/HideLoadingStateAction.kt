/*
 * Posts false to the view model's loadingState when invoked, ending the loading state.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel

internal class HideLoadingStateAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(false)
    }
}
