/*
 * Posts true to the view model's loadingState when invoked, starting the loading state.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainViewModel

internal class ShowLoadingStateAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.loadingState.postValue(true)
    }
}
