package app.restaurant

import androidx.lifecycle.liveData
import app.repo.CartListRequests
import app.repo.StoreAboutMakeRequestCoroutine
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
            val repository = CartListRequests()
            liveData(Dispatchers.IO) { StoreAboutMakeRequestCoroutine(index, repository)(this) }
                .observe(activity, RestaurantObserver(index, 0, activity))
        }
        return retry.startCoroutineUninterceptedOrReturn(continuation)
    }
}
