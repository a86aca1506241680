/*
 * Handles a Boolean login result. True reloads notification settings and stops; false clears the
 * stored token, calls w1_2.z, then resets app data with a false flag, in that order.
 */
package app.ui.handlers

import app.prefs.AppDataStorage
import com.onesignal.w1_2
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.singleton.AppSettingsHolder

internal class LogoutOnResultHandler(
    private val activity: MainActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val loggedIn = p1 as Boolean

        if (loggedIn) {
            activity.loadNotificationSettings()
            return
        }

        AppSettingsHolder.instance.token = null
        w1_2.z(activity)
        AppDataStorage().resetAppData(activity, false)
    }
}
