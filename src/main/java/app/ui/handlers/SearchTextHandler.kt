package app.ui.handlers

import app.observers.AppObserver
import app.repo.ProductDetailsRepository
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchTextHandler(
    private val activity: MainActivity
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        val keys = p1 as String

        // limit caps the results at six. The leading 6 is a separate positional argument.
        ProductDetailsRepository().search(
            6, keyword = keys, limit = 6
        ).observe(activity, AppObserver(1, activity))
    }
}
