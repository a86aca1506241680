/*
 * Converts text in the form yyyy-MM-dd HH:mm:ss into an English yyyy MMM dd string.
 */
package app.ui.listeners

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    object DateFormatter {
        fun formatDate(dateStr: String): String{
            // Parsing uses the object-level dateFormat, not the local one declared on the next
            // line, and its pattern is reset on each call.
            val date = dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss").run { dateFormat.parse(dateStr) }
            val dateFormat = SimpleDateFormat("yyyy MMM dd", Locale.ENGLISH)
            return dateFormat.format(date)
        }
    }

    val dateFormat: SimpleDateFormat = SimpleDateFormat("",Locale.US)
}
