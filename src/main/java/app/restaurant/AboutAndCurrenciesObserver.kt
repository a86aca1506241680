package app.restaurant

import androidx.lifecycle.liveData
import app.repo.AboutLiveData
import app.repo.StoreAboutMakeRequestCoroutine
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun MainRestaurantActivity.aboutAndCurrenciesObserver(storeId: Int){
    // Waits 7000 ms before the request. Cancelling the calling coroutine during the wait skips the
    // request.
    delay(7000)
    val ld = AboutLiveData()
    liveData(Dispatchers.IO, block = StoreAboutMakeRequestCoroutine(storeId, ld, null))
        .observe(this, RestaurantObserver(storeId, 0, this@aboutAndCurrenciesObserver))
}

/**
 * The coroutine RestaurantObserver launches when the request failed: it runs
 * aboutAndCurrenciesObserver for the same store id (wait, then ask again).
 */
class AboutAndCurrenciesObserver(
    private val activity: MainRestaurantActivity,
    private val storeId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val retry: suspend () -> Unit = { activity.aboutAndCurrenciesObserver(storeId) }
        return retry.startCoroutineUninterceptedOrReturn(continuation)
    }
}
