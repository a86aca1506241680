package com.elmerio.view.timeInputView

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TimePicker
import com.elmerio.model.LanguageWords
import app.view.HiltTextView
import java.util.Locale

/**
 * A time field of a product option: the time picker it opens reports back here, and the picked
 * time (HH:mm) is shown and handed to onSetTime.
 */
class TimeView(context: Context, attrs: AttributeSet?) : HiltTextView(context, attrs),
    TimePickerDialog.OnTimeSetListener {

    lateinit var languageWords: LanguageWords

    var onSetTime: ((String) -> Unit)? = null

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val time = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute)
        text = time
        onSetTime?.invoke(time)
    }
}
