package searchbar

import android.os.CountDownTimer
import android.widget.EditText

/**
 * Waits a second after the last restart, then hands the field's text to onQuery, so only the text
 * left after a pause in typing is searched.
 */
class SearchDebounceTimer(
    private val field: EditText,
    private val onQuery: (String) -> Unit
) : CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        onQuery(field.text.toString())
    }
}
