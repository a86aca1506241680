/*
 * Waits seven seconds, suspending the caller, then observes the store's about request through a
 * LiveData run on the IO dispatcher, tied to this activity's lifecycle.
 */
package app.restaurant

import androidx.lifecycle.liveData
import app.repo.AboutLiveData
import app.repo.StoreAboutMakeRequestCoroutine
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

suspend fun MainRestaurantActivity.aboutAndCurrenciesObserver(storeId: Int){
    delay(7000)
    val ld = AboutLiveData()
    liveData(Dispatchers.IO, block = StoreAboutMakeRequestCoroutine(storeId, ld, null))
        .observe(this, RestaurantObserver(storeId, 0, this@aboutAndCurrenciesObserver))
}
