package com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ViewDateAndTimeBinding

/**
 * A date and a time field side by side (view_date_and_time). Once both are picked, onSetTime
 * gets "yyyy-MM-dd HH:mm".
 */
class DateTimeInputContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: ViewDateAndTimeBinding =
        ViewDateAndTimeBinding.inflate(LayoutInflater.from(context), this, true)

    var onSetTime: ((String) -> Unit)? = null

    private var date: String? = null
    private var time: String? = null

    init {
        binding.dateView.onSetDate = {
            date = it
            emit()
        }
        binding.timeView.onSetTime = {
            time = it
            emit()
        }
    }

    /** Shows a stored "date time" value in the two fields. */
    fun setDate(value: String) {
        val parts = value.trim().split(" ")
        date = parts[0]
        binding.dateView.text = parts[0]
        if (parts.size > 1) {
            time = parts[1]
            binding.timeView.text = parts[1]
        }
    }

    /** The chosen "date time" text, empty until both parts are set. */
    internal fun getDate(): String {
        val d = date ?: return ""
        val t = time ?: return ""
        return "$d $t"
    }

    private fun emit() {
        val d = date ?: return
        val t = time ?: return
        onSetTime?.invoke("$d $t")
    }
}
