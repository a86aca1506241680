/*
 * Sends a "navigationEvents" broadcast with actionName "productsCategory" and the given String as
 * search_keyword; a non-String argument throws ClassCastException.
 */
package app.ui.handlers

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity

class SearchKeywordBroadcaster(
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
