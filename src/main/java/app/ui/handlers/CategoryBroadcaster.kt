/*
 * Turns a tapped StoreCategory and its tap position into a "navigationEvents" broadcast sent
 * through the activity. The ids "offers" and "brands" pass through unchanged as item_id and each
 * sets its own actionName. Every other category sends its numeric id with no actionName extra.
 */
package app.ui.handlers

import android.content.Intent
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.StoreCategory

internal class CategoryBroadcaster(
    private val activity: MainActivity
): Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val position = p1 as StoreCategory
        val state = (p2 as Number).toInt()
        Intent("navigationEvents").apply {
            val data: String
            if (position.id == "offers") {
                data = position.id!!
                putExtra("actionName", "productsCategory")
            } else if (position.id == "brands") {
                data = position.id!!
                putExtra("actionName", "brands")
            } else {
                // Other categories send numId as whole-number text, so 12 gives "12"; a null numId
                // sends an empty item_id.
                data = position.numId?.toLong()?.toString() ?: ""
            }
            putExtra("is_from_ass_bar", true)
            putExtra("tap_position", state)
            putExtra("item_id", data)
            putExtra("item_name", position.name)
        }.also {
            activity.sendBroadcast(it)
        }
    }
}
