/*
 * Waits 250 ms in a coroutine, then opens the QR code screen on the main activity.
 */
package app.ui.handlers

import kotlinx.coroutines.delay
import com.elmerio.controller.activities.mainActivity.MainActivity

internal class PermissionsGrantedDelayTask(private val activity: MainActivity) {
    suspend fun run() {
        delay(250L)
        val startIndex = MainActivity.startIndex
        activity.openQrCode()
    }
}
