package app.restaurant

import app.observers.UniqueDeviceActivity
import com.onesignal.h1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine CartStatusObserver launches when asking for a new cart failed: it waits a moment
 * and then checks the cart with the server again (h1_2.g), as the first check did.
 */
class CartStatusChecker(
    private val activity: UniqueDeviceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val retry: suspend () -> Unit = {
            delay(RETRY_DELAY_MS)
            h1_2.g(activity)
        }
        return retry.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val RETRY_DELAY_MS = 3000L
    }
}
