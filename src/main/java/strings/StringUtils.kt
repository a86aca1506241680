package strings

/** Text helpers for code that builds strings from parts that may be missing. */
object StringUtils {

    /** The two parts joined; a missing part reads "null", as in string concatenation. */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second.toString()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder().append(start)
}
