/*
 * A no-argument function that sends the view model an event showing the loader.
 */
package utils.collect

import app.observers.ViewEvent
import com.elmerio.utils.BaseViewModel

internal class SetLoadingTrue(private val viewModel: BaseViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(ViewEvent.ShowLoader(true))
    }

}
