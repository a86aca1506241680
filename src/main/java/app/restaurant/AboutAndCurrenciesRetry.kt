package app.restaurant

import app.repo.CartListRequests
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine RestaurantObserver launches when the store's about request failed: it waits
 * 7 seconds and asks again (request [index]), with the same observer on the activity.
 */
class AboutAndCurrenciesObserver(
    private val activity: MainRestaurantActivity,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val retry: suspend () -> Unit = {
            delay(7000)
            CartListRequests().load(index)
                .observe(activity, RestaurantObserver(index, 0, activity))
        }
        return retry.startCoroutineUninterceptedOrReturn(continuation)
    }
}
