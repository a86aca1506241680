package com.elmerio.view.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import app.view.HiltTextView
import java.util.Locale

/**
 * A date field of a product option: the date picker it opens reports back here, and the picked
 * date (yyyy-MM-dd) is shown and handed to onSetDate. productOption bounds the picker's range.
 */
class DateView(context: Context, attrs: AttributeSet?) : HiltTextView(context, attrs),
    DatePickerDialog.OnDateSetListener {

    lateinit var languageWords: LanguageWords

    @JvmField
    var productOption: ProductOption? = null

    var onSetDate: ((String) -> Unit)? = null

    fun setData(item: ProductOption) {
        productOption = item
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        text = date
        onSetDate?.invoke(date)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
