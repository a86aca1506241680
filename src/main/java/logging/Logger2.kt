package logging

import io.sentry.ScopeCallback
import io.sentry.Sentry

/**
 * The app's error reports, sent through Sentry: a report configures a scope of its own (level,
 * tags, the message it captures) and runs in it.
 */
object Logger2 {
    @JvmStatic
    infix fun log(report: ScopeCallback) = Sentry.withScope(report)

    @JvmStatic
    infix fun report(report: ScopeCallback) = Sentry.withScope(report)

    @JvmStatic
    fun log(message: String) {
        Sentry.captureMessage(message)
    }

    @JvmStatic
    fun captureMessage(message: String) {
        Sentry.captureMessage(message)
    }

    @JvmStatic
    fun capture(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    /** Tags the following reports with the device id, once it is known. */
    @JvmStatic
    fun refresh() {
        device.UniqueDevice.deviceId?.let { Sentry.setTag("device_id", it) }
    }
}
