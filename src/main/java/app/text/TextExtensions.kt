package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Appends [text] in [color] after what the view shows, e.g. a red " *" after a required field's name. */
fun TextView.appendColoredText(text: String, color: Int) {
    val colored = SpannableString(text)
    colored.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(colored)
}
