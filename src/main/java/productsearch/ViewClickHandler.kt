/*
 * Lets a RefreshMainScreenAction act as a View click callback, ignoring the clicked view and
 * running the action on each call.
 */
package productsearch

import android.view.View
import app.ui.handlers.RefreshMainScreenAction

// Implementation for the Function1<View, Unit>
class ViewClickHandler(
    refreshAction: RefreshMainScreenAction
) : (View) -> Unit {
    private val action: () -> Unit = refreshAction

    override fun invoke(view: View) {
        action()
    }
}
