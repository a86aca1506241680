/*
 * Callback that checks its argument is an ArrayList, then launches the activity's
 * permissionLauncher with notificationPermissions; the list's contents are never read.
 */
package app.ui.handlers

import com.elmerio.controller.activities.mainActivity.MainActivity

internal class ActivityResultLauncherLambda(
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as ArrayList<*>
        activity.permissionLauncher.launch(activity.notificationPermissions)
    }
}
