package testing

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [done] holds: the app's requests answer on OkHttp's threads and post
 * back to the main thread, so a test waits for them this way.
 */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met within $timeoutMs ms")
}

/** Like [waitUntil], for a value that appears: returns it once [value] gives non-null. */
fun <T : Any> waitFor(timeoutMs: Long = 15_000, value: () -> T?): T {
    var result: T? = null
    waitUntil(timeoutMs) { value().also { result = it } != null }
    return result!!
}
