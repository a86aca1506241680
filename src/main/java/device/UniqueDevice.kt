package device

/**
 * The install's device id. UniqueDeviceActivity reads it from the default preferences, or creates
 * it, once per process while holding lock.
 */
object UniqueDevice {
    @JvmField
    val lock = Any()

    @JvmField
    var deviceId: String? = null
}
