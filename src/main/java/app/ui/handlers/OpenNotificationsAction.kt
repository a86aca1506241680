/*
 * Click handler that opens the notifications screen through the activity's navigation host. It
 * ignores which view was clicked and passes no arguments or options.
 */
package app.ui.handlers

import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.mainActivity.MainActivity
import navigation.NavigationHelper

internal class OpenNotificationsAction(private val activity: MainActivity) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        NavigationHelper.findNavController(R.id.nav_host_container, activity)
            .navigate(R.id.action_global_notificationsFragment, null, null)
    }
}
