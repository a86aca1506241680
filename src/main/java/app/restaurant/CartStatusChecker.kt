package app.restaurant

import app.observers.UniqueDeviceActivity
import com.onesignal.h1_2
import kotlinx.coroutines.delay

suspend fun UniqueDeviceActivity.cartStatusChecker() {
    // Waits ten seconds first. Cancellation during the wait skips the call.
    delay(10000)
    h1_2.g(this)
}
