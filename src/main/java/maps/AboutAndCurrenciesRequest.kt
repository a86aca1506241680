/*
 * Loads a store branch's about and currencies data after a fixed pause. load suspends for
 * DELAY_TIME, builds a new repository, runs the request on the IO dispatcher through a LiveData
 * builder and passes the results to an AboutObserver bound to the activity and the branch.
 */
package maps

import app.lifecycle.LiveDataBuilder
import app.repo.StoreAboutMakeRequestCoroutine
import app.repo.CartListRequests as StoreRepository
import kotlinx.coroutines.delay
import com.elmerio.controller.activities.BranchesActivity
import kotlinx.coroutines.Dispatchers

class AboutAndCurrenciesRequest(
    private val activity: BranchesActivity,
    private val branchId: Int
) {
    companion object {
        /**
         * Pause in milliseconds before the request starts.
         */
        const val DELAY_TIME = 7000L
    }

    /**
     * Waits 7 seconds, then requests the store's about and currencies data and observes the
     * result on the activity.
     */
    suspend fun load() {
        delay(DELAY_TIME)
        val repository = StoreRepository()

        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        LiveDataBuilder.liveData(
            Dispatchers.IO,
            StoreAboutMakeRequestCoroutine(
                branchId = branchId,
                repository = repository
            )
        )
            .observe(activity, AboutObserver(activity, branchId))
    }
}
