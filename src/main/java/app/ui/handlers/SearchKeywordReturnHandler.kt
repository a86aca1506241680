/*
 * Broadcasts a "navigationEvents" intent with actionName "productsCategory" and the argument as
 * search_keyword; the argument must be a String or the cast throws.
 */
package app.ui.handlers

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchKeywordReturnHandler(
    private val activity: MainActivity
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as String

        Intent("navigationEvents").apply {
            putExtra("actionName", "productsCategory")
            putExtra("search_keyword", it)
        }.also {
            activity.sendBroadcast(it)
        }
    }
}
