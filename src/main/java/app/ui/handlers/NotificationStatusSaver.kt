/*
 * Records whether a response succeeded: the Boolean written under "notification_status" is true
 * only when the holder's value equals ResponseStatus.Success, and apply() is then called on the
 * chain returned by w1_2.B.
 */
package app.ui.handlers

import app.response.ValueHolder
import app.response.ResponseStatus
import com.onesignal.w1_2
import com.elmerio.controller.activities.mainActivity.MainActivity

class NotificationStatusSaver(
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val response = p1 as ValueHolder<*>
        w1_2.B(activity)
            .putBoolean("notification_status", response.value == ResponseStatus.Success)
            .apply()
    }
}
