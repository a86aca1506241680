/*
 * Calls ProductsRequests.request with 6 as its first argument, the given keyword and six results
 * per page, then observes the result with AppObserver(1) owned by the activity.
 */
package app.ui.handlers

import app.observers.AppObserver
import app.repo.ProductsRequests
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchTextHandler(
    private val activity: MainActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        val keys = p1 as String

        ProductsRequests().request(
            6, keyword = keys, perPage = 6
        ).observe(activity, AppObserver(1, activity))
    }
}
