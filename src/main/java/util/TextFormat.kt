package util

import utils.AppUtils

/** Words from the translation maps, filled with numbers where they hold a ":count" place. */
object TextFormat {

    @JvmStatic
    fun getWord(key: String, words: Map<String, String?>?): String = AppUtils.getWord(key, words)

    /** [template] with [count] in its ":count" place, or the count before it when it has none. */
    @JvmStatic
    fun format(template: String?, count: Int): String = when {
        template == null -> count.toString()
        template.contains(":count") -> template.replace(":count", count.toString())
        else -> "$count $template"
    }
}
