/*
 * Waits half a second, then posts any NotificationAlert found in the intent's "notification" extra
 * to the default EventBus; nothing is posted when the extra is absent.
 */
package app.ui.handlers

import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.NotificationAlert

suspend fun MainActivity.notificationClickContinuation() {
    delay(500L)
    val data = intent.getSerializableExtra("notification") as NotificationAlert?
    data?.let { EventBus.getDefault().post(it) }
}
