package app.ui.handlers

import com.onesignal.h1_2
import com.elmerio.controller.activities.mainActivity.MainActivity

/**
 * Suspends on the first call, then opens the QR code screen from the activity.
 */
internal class PermissionsGrantedDelayTask(private val activity: MainActivity) {
    suspend fun run() {
        h1_2.j(250L)
        val startIndex = MainActivity.startIndex
        activity.openQrCode()
    }
}
